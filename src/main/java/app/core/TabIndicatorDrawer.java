/*
 * Tab indicator animation that stretches, then shrinks. From the two tab rectangles and a progress
 * fraction, it moves one edge linearly and holds the other until three quarters of the way,
 * keeping the drawable's top and bottom.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.caltarex.component.tabindicator.TabIndicatorUtils;
import com.caltarex.component.tabindicator.TabLayout;

public final class TabIndicatorDrawer extends TabIndicatorUtils {
    @Override
    public final void interpolateIndicator(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        IntrinsicsShortcuts.m(drawable, "indicator");
        RectF indicatorRect = TabIndicatorUtils.getIndicatorRect(tabLayout, view);
        RectF indicatorRect2 = TabIndicatorUtils.getIndicatorRect(tabLayout, view2);
        boolean movingRight = indicatorRect.left < indicatorRect2.left;
        // The leading edge follows the offset, the trailing edge only moves in the last quarter.
        float leftFraction = movingRight ? fraction <= 0.75f ? 0.0f : (fraction * 4.0f) - 3 : fraction;
        // Example: at fraction 0.9 the lagging edge moves 0.9*4-3 = 0.6 of the way; at 0.75 or
        // less it stays put, and at 1.0 both edges reach the target tab.
        if (!movingRight) {
            if (fraction <= 0.75f) {
                fraction = 0.0f;
            } else {
                fraction = (fraction * 4.0f) - 3;
            }
        }
        int startLeft = (int) indicatorRect.left;
        int left = Math.round(leftFraction * ((int) indicatorRect2.left - startLeft)) + startLeft;
        int top = drawable.getBounds().top;
        int startRight = (int) indicatorRect.right;
        drawable.setBounds(left, top, Math.round(fraction * ((int) indicatorRect2.right - startRight)) + startRight, drawable.getBounds().bottom);
    }
}
