/*
 * Keeps a PagerTitleStrip in step with its ViewPager by relaying page scrolls, page selection,
 * adapter swaps and adapter data changes to the strip. It remembers the last scroll state, so a
 * selection is relayed only while the pager is idle. Selection and data changes both pass the
 * pager's current item, with the strip's j clamped at zero.
 */
package app.core;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class TitleStripPagerObserver extends DataSetObserver implements OnPageChangeListener, OnAdapterChangeListener {
    public int scrollState;
    public final PagerTitleStrip strip;

    public TitleStripPagerObserver(PagerTitleStrip pagerTitleStrip) {
        this.strip = pagerTitleStrip;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Past halfway the next page's index is passed: position 2 at offset 0.6 passes 3, and at
        // 0.4 passes 2. The offset itself is passed unchanged.
        if (f > 0.5f) {
            i++;
        }
        this.strip.c(i, f, false);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
    }

    @Override
    public final void onPageSelected(int i) {
        // 0 is ViewPager's idle scroll state.
        if (this.scrollState == 0) {
            PagerTitleStrip pagerTitleStrip = this.strip;
            pagerTitleStrip.b(pagerTitleStrip.e.getCurrentItem(), pagerTitleStrip.e.getAdapter());
            float f = pagerTitleStrip.j;
            // !(f >= 0) also catches NaN, so a negative or NaN j becomes 0.
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            pagerTitleStrip.c(pagerTitleStrip.e.getCurrentItem(), f, true);
        }
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        this.strip.a(pagerAdapter, pagerAdapter2);
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        pagerTitleStrip.b(pagerTitleStrip.e.getCurrentItem(), pagerTitleStrip.e.getAdapter());
        // Same step as on selection, but done regardless of scroll state.
        float f = pagerTitleStrip.j;
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        pagerTitleStrip.c(pagerTitleStrip.e.getCurrentItem(), f, true);
    }
}
