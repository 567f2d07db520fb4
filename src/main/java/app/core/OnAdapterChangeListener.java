package app.core;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Hears a ViewPager's adapter being replaced (ViewPager.OnAdapterChangeListener also names it).
 */
public interface OnAdapterChangeListener {
    /**
     * Called with the pager, the adapter it dropped and the one it now uses.
     */
    void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
