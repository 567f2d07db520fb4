/*
 * Callback that receives a ViewPager together with two PagerAdapter values.
 */
package app.core;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public interface ViewPagerCallback {
  void onPagesChanged(ViewPager viewPager, PagerAdapter page, PagerAdapter page2);
}
