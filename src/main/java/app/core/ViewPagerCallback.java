package app.core;

import androidx.viewpager.widget.ViewPager;

/**
 * Receives the pager and two Page values when its pages change.
 */
public interface ViewPagerCallback {
  void onPagesChanged(ViewPager viewPager, Page page, Page page2);
}
