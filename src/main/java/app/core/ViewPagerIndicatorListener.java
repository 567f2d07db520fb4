/*
 * Forwards page selection from a pager to the wrapped ViewPagerListIndicator through its static
 * selectIndex method.
 */
package app.core;

import com.caltarex.component.viewpager.ViewPagerListIndicator;

public final class ViewPagerIndicatorListener implements OnPageChangeListener {
    public final ViewPagerListIndicator indicator;

    public ViewPagerIndicatorListener(ViewPagerListIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Scroll and scroll-state events only read the static initialIndex and call getClass on the
     * indicator, so they change no state.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int initialIndex = ViewPagerListIndicator.initialIndex;
        indicator.getClass();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        int initialIndex = ViewPagerListIndicator.initialIndex;
        indicator.getClass();
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPagerListIndicator.selectIndex(this.indicator, position);
    }
}
