/*
 * Wraps a pager adapter and forwards each overridden PagerAdapter call (page creation and
 * destruction, counts, titles, widths and observer registration) to delegate, so a pager given the
 * wrapper shows delegate's pages. Observers are registered on delegate rather than on the wrapper,
 * so change notices come from delegate.
 */
package app.core;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that hands every call to the adapter it wraps; the wrapped one (delegate) is
 * what the page indicators count.
 */
public final class PagerAdapterWrapper extends PagerAdapter {
    public final PagerAdapter delegate;

    public PagerAdapterWrapper(PagerAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getCount() {
        // The pager sees delegate's count, so a delegate with 3 pages gives positions 0 to 2
        // through the wrapper too.
        return this.delegate.getCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return this.delegate.isViewFromObject(view, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        this.delegate.startUpdate(container);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return this.delegate.instantiateItem(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        this.delegate.destroyItem(container, position, object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        this.delegate.finishUpdate(container);
    }

    @Override
    public final int getItemPosition(Object object) {
        return this.delegate.getItemPosition(object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.delegate.getPageTitle(position);
    }

    @Override
    public final float getPageWidth(int position) {
        return this.delegate.getPageWidth(position);
    }

    @Override
    public final void notifyDataSetChanged() {
        // delegate's notify reaches the observers registered through this wrapper, since delegate
        // holds them; super then reaches whatever PagerAdapter keeps on the wrapper itself, so
        // both sides hear of the change.
        this.delegate.notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Because observers live on delegate, they also hear delegate's own notifyDataSetChanged
        // calls, including those not made through the wrapper.
        this.delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.delegate.unregisterDataSetObserver(observer);
    }
}
