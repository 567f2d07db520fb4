package app.core;

/**
 * Hears a ViewPager's scrolling and page selection (the pager's own listener type, which
 * ViewPager.OnPageChangeListener also names).
 */
public interface OnPageChangeListener {
    /**
     * position is the leftmost page shown, and positionOffset is its fraction scrolled away.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
