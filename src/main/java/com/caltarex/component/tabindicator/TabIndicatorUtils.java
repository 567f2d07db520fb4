/*
 * Computes indicator rectangles for tabs and moves an indicator drawable between two tabs by
 * linear interpolation of its horizontal edges.
 */
package com.caltarex.component.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.core.IntrinsicsShortcuts;

public class TabIndicatorUtils {
    private static final int MIN_INDICATOR_WIDTH = 24;

    /**
     * A null tab yields an empty RectF. If the layout asks for a full-width indicator, or the view
     * is not a TabView, the rectangle is the view's own bounds. Otherwise it is the content size
     * centered in the tab, widened to the minimum: a tab spanning 100..300 has centerX 200, and
     * content width 80 gives 160..240. Integer halving drops a pixel on odd sizes.
     */
    public static RectF getIndicatorRect(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        } else {
            if (!tabLayout.tabIndicatorFullWidth && tab instanceof TabLayout.TabView) {
                TabLayout.TabView tabView = (TabLayout.TabView)tab;
                int contentWidth = tabView.getContentWidth();
                int contentHeight = tabView.getContentHeight();
                int minWidth = IntrinsicsShortcuts.A(MIN_INDICATOR_WIDTH);
                if (contentWidth < minWidth) {
                    contentWidth = minWidth;
                }

                int left = tabView.getLeft();
                int centerX = (tabView.getRight() + left) / 2;
                int top = tabView.getTop();
                int centerY = (tabView.getBottom() + top) / 2;
                return new RectF((float)(centerX - contentWidth / 2), (float)(centerY - contentHeight / 2), (float)(centerX + contentWidth / 2), (float)(centerY + contentHeight / 2));
            } else {
                return new RectF((float)tab.getLeft(), (float)tab.getTop(), (float)tab.getRight(), (float)tab.getBottom());
            }
        }
    }

    /**
     * Both edges move by fraction of their distance, rounded; top and bottom stay as the drawable
     * already has them. Example: a left edge going from 100 to 300 at fraction 0.25 gives 100 + 50
     * = 150.
     */
    public void interpolateIndicator(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startRect = getIndicatorRect(tabLayout, startTab);
        RectF endRect = getIndicatorRect(tabLayout, endTab);
        int startLeft = (int)startRect.left;
        startLeft += Math.round(fraction * ((int)endRect.left - startLeft));
        int top = indicator.getBounds().top;
        int startRight = (int)startRect.right;
        indicator.setBounds(startLeft, top, Math.round((float)((int)endRect.right - startRight) * fraction) + startRight, indicator.getBounds().bottom);
    }
}
