/*
 * Click handler for a PagerTabStrip that moves its ViewPager back one page for code 0 and forward
 * one page for any other code.
 */
package app.core;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PagerTabStrip tabStrip;

    public PagerTabClickListener(PagerTabStrip pagerTabStrip, int i) {
        this.switching_field = i;
        this.tabStrip = pagerTabStrip;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0:
                ViewPager viewPager = this.tabStrip.e;
                // Reads the current page at click time, so from page 3 a click goes to page 2, and
                // each click moves exactly one step.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager viewPager2 = this.tabStrip.e;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }
}
