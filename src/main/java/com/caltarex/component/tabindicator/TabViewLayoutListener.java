/*
 * Layout-change listener that forwards layout changes of a watched view to its owning TabView.
 */
package com.caltarex.component.tabindicator;

import android.view.View;

public final class TabViewLayoutListener implements View.OnLayoutChangeListener {
   public final TabLayout.TabView tabView;
   public final View view;

   public TabViewLayoutListener(TabLayout.TabView tabView, View view) {
      this.tabView = tabView;
      this.view = view;
   }

   @Override
   public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      View view = this.view;
      // Only a view with visibility 0 (visible) is forwarded; the reported bounds are ignored, and
      // the stored view, not changedView, is handed on.
      if (view.getVisibility() == 0) {
         tabView.onViewLayoutChanged(view);
      }

   }
}
