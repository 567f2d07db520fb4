/*
 * Handles a click by reading the clicked ViewPager2's current item. It then passes that index plus
 * one (direction 0) or minus one (any other direction) to c on the owner's target, which is cast
 * to ViewPager2.
 */
package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerStepper implements ViewActionListener {
    public final int direction;
    public final PreferenceDelegate owner;

    public ViewPagerStepper(PreferenceDelegate preferenceDelegate, int direction) {
        this.direction = direction;
        this.owner = preferenceDelegate;
    }

    @Override
    public final boolean onViewClick(View view) {
        switch (this.direction) {
            case 0:
                // The clicked view must be a ViewPager2, or the cast throws ClassCastException.
                ViewPager2 currentPager = (ViewPager2) view;
                int currentItem = currentPager.getCurrentItem();
                ViewPager2 viewPager2 = (ViewPager2) this.owner.target;
                // When v is false, c is not called, but true is still returned, so the click
                // counts as consumed.
                if (!viewPager2.v) {
                    return true;
                }
                viewPager2.c(currentItem + 1, true);
                return true;
            default:
                ViewPager2 currentPager2 = (ViewPager2) view;
                // The index is not clamped here: at item 0 this passes -1.
                int currentItem2 = currentPager2.getCurrentItem() - 1;
                ViewPager2 viewPager22 = (ViewPager2) this.owner.target;
                if (!viewPager22.v) {
                    return true;
                }
                viewPager22.c(currentItem2, true);
                return true;
        }
    }
}
