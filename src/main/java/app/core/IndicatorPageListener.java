/*
 * Hands pager page changes on to a list indicator. Only onPageSelected acts, passing the new
 * position to ViewPagerListIndicator.selectIndex. Scroll offsets and scroll state are ignored, so
 * the dot moves once a page is selected rather than following a drag.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

import com.caltarex.component.viewpager.ViewPagerListIndicator;

/**
 * Moves a ViewPagerListIndicator's selected dot to the page the pager settles on.
 */
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerListIndicator indicator;

    public IndicatorPageListener(ViewPagerListIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPagerListIndicator.selectIndex(this.indicator, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
