package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Delegate extends CenterPageSnapHelper {
    public final ViewPager2 pager;

    public ViewPager2Delegate(ViewPager2 pager) {
        this.pager = pager;
    }

    /**
     * The pager field read has no effect on the result; the view comes from the superclass lookup.
     */
    @Override
    public final View c(androidx.recyclerview.widget.j manager) {
        // The pager's field is read before delegating; the value itself is not used.
        Object ignored = this.pager.r.f;
        return super.c(manager);
    }
}
