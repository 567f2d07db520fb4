/*
 * A TabLayout subclass whose scroll callback recolors tab label text, so the tab being left and
 * the tab being approached trade text colors as the pager offset moves. The four constructors all
 * funnel into the three-argument one, which hands off to TabLayout; the one- and two-argument
 * forms pass masks 6 and 4 to the default-arguments constructor, which always supplies the
 * tabStyle theme attribute. setScrollPosition reads the tabTextColors and tabStrip state that the
 * superclass holds, and only after the superclass has run its own update.
 */
package com.caltarex.component.tabindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ArgbColorBlender;
import app.core.MiscHelpers;
import app.core.PrimitiveIntIterator;
import app.core.InclusiveIntRange;
import app.core.IntStepIterator;

public final class AlohaTabLayout extends TabLayout {
   public AlohaTabLayout(Context context) {
      this(context, null, 6, 0);
   }

   public AlohaTabLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-arguments constructor: bit 2 of the mask means no attribute set was given.
   public AlohaTabLayout(Context context, AttributeSet attrs, int mask, int unused) {
      this(context, (mask & 2) != 0 ? null : attrs, R.attr.tabStyle);
   }

   public AlohaTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Blends the text colors of the two tabs around the scroll offset; every other tab gets the default color.
   @Override
   public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition) {
      // Calling super first keeps the base indicator and selection handling in place; the color
      // pass below only overrides text colors afterwards.
      super.setScrollPosition(position, positionOffset, updateSelectedTabView, updateIndicatorPosition);
      // Each lookup falls back to 0 if the color state list has no entry for that state set.
      int selectedColor = this.tabTextColors.getColorForState(HorizontalScrollView.SELECTED_STATE_SET, 0);
      int defaultColor = this.tabTextColors.getColorForState(HorizontalScrollView.EMPTY_STATE_SET, 0);
      ViewGroup tabStrip = this.tabStrip;
      // getChildAt returns null for an index outside the strip, and the instanceof check then
      // yields null, so a missing or non-TabView child is skipped.
      View currentChild = tabStrip.getChildAt(position);
      TabLayout.TabView currentTab;
      if (currentChild instanceof TabLayout.TabView) {
         currentTab = (TabLayout.TabView)currentChild;
      } else {
         currentTab = null;
      }

      if (currentTab != null) {
         TextView currentText = currentTab.textView;
         if (currentText != null) {
            // The current tab is weighted by positionOffset and the next tab by 1 -
            // positionOffset, so at offset 0.3 the pair gets 0.3 and 0.7.
            currentText.setTextColor(ArgbColorBlender.a(positionOffset, Integer.valueOf(selectedColor), Integer.valueOf(defaultColor)).intValue());
         }
      }

      // At the last tab, position + 1 is past the end of the strip; the null handling above covers
      // that case.
      int nextPosition = position + 1;
      View nextChild = tabStrip.getChildAt(nextPosition);
      TabLayout.TabView nextTab;
      if (nextChild instanceof TabLayout.TabView) {
         nextTab = (TabLayout.TabView)nextChild;
      } else {
         nextTab = null;
      }

      if (nextTab != null) {
         TextView nextText = nextTab.textView;
         if (nextText != null) {
            nextText.setTextColor(ArgbColorBlender.a(1 - positionOffset, Integer.valueOf(selectedColor), Integer.valueOf(defaultColor)).intValue());
         }
      }

      // Indices other than position and nextPosition are gathered first and then reset to
      // defaultColor, so colors set on other tabs by an earlier scroll step do not persist.
      InclusiveIntRange indices = MiscHelpers.u0(0, tabStrip.getChildCount());
      ArrayList otherIndices = new ArrayList<>();
      Iterator iterator = indices.iterator();

      while(((IntStepIterator)iterator).g) {
         Object index = ((PrimitiveIntIterator)iterator).next();
         int indexValue = ((Number)index).intValue();
         if (indexValue != position && indexValue != nextPosition) {
            otherIndices.add(index);
         }
      }

      for (Number number : (ArrayList<Number>)otherIndices) {
         View child = tabStrip.getChildAt(number.intValue());
         TabLayout.TabView tab;
         if (child instanceof TabLayout.TabView) {
            tab = (TabLayout.TabView)child;
         } else {
            tab = null;
         }

         if (tab != null) {
            TextView text = tab.textView;
            if (text != null) {
               text.setTextColor(defaultColor);
            }
         }
      }

   }
}
