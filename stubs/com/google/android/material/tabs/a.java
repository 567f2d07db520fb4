// Stand-in for com.google.android.material.tabs.TabIndicatorInterpolator (material 1.12), under
// the short name `a` of the app's copies: where the selected-tab indicator sits for a tab, and how
// it moves between two tabs.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a {
    /** The indicator bounds for a tab: the tab's full width, or just its content's width. */
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && tab instanceof TabLayout.TabView) {
            TabLayout.TabView tabView = (TabLayout.TabView) tab;
            int contentWidth = tabView.getContentWidth();
            int minWidth = Math.round(24 * tab.getResources().getDisplayMetrics().density);
            int width = Math.max(contentWidth, minWidth);
            int center = (tab.getLeft() + tab.getRight()) / 2;
            return new RectF(center - width / 2f, tab.getTop(), center + width / 2f, tab.getBottom());
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator's left and right edges linearly from the start tab to the end tab. */
    public void b(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF start = a(tabLayout, startTab);
        RectF end = a(tabLayout, endTab);
        int left = Math.round(start.left + (end.left - start.left) * fraction);
        int right = Math.round(start.right + (end.right - start.right) * fraction);
        indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
    }
}
