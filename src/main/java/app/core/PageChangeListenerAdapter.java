/*
 * ViewPager2 page-change callback whose three overrides all ignore every event, so registering it
 * changes nothing.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListenerAdapter extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
