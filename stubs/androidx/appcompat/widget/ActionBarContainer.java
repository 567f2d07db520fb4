// Stand-in for androidx.appcompat.widget.ActionBarContainer (appcompat 1.7): the action bar's
// frame, a framework FrameLayout that ignores touches and focus while it is being animated.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    private boolean transitioning;

    public ActionBarContainer(Context context) {
        this(context, null);
    }

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitioning(boolean isTransitioning) {
        transitioning = isTransitioning;
        setDescendantFocusability(isTransitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * Touches on the bare frame pass through here; appcompat always consumes them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return transitioning || super.onInterceptTouchEvent(ev);
    }
}
