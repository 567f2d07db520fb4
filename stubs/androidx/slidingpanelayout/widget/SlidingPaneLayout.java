// Stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout: a FrameLayout whose second
// child is the detail pane, shown over the list when the pane state is OPEN and hidden when
// CLOSED; AUTO shows it beside the list when there is room for both.
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.PaneState;

/**
 * Extends FrameLayout here; the library class extends ViewGroup.
 */
public class SlidingPaneLayout extends FrameLayout {
    // The pane state the next layout pass applies (the callers' field name).
    public PaneState y = PaneState.AUTO;

    public SlidingPaneLayout(Context context) {
        super(context);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Applied before measuring, so a state set before requestLayout takes effect in that pass.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() >= 2) {
            View list = getChildAt(0);
            boolean roomForBoth = list.getMinimumWidth() > 0 && MeasureSpec.getSize(widthMeasureSpec) >= 2 * list.getMinimumWidth();
            boolean open = y == PaneState.OPEN || (y == PaneState.AUTO && roomForBoth);
            getChildAt(1).setVisibility(open ? VISIBLE : GONE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
