/*
 * Draws one pager dot as two child views stacked in a frame: a background dot, then a foreground
 * dot added after it so it draws on top. The foreground starts at scale zero and stays hidden
 * until a caller scales it through the public foregroundDot field, as ViewPagerListIndicator does
 * when a dot is selected.
 */
package com.caltarex.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.caltarex.component.R;

public final class DotViewIndicator extends FrameLayout {
    public final View foregroundDot;

    public DotViewIndicator(Context context) {
        this(context, null, 6, 0);
    }

    public DotViewIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask requests the default (null) attribute set.
    public DotViewIndicator(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // Mask 6 gives 6 & 2 = 2 and drops the attribute set, while mask 4 gives 0 and keeps it.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public DotViewIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View view = new View(context);
        View view2 = new View(context);
        this.foregroundDot = view2;
        view.setBackgroundResource(R.drawable.pager_indicator_dot_background);
        view2.setBackgroundResource(R.drawable.pager_indicator_dot_foreground);
        addView(view);
        addView(view2);
        view2.setScaleX(0.0f);
        view2.setScaleY(0.0f);
    }
}
