// Stand-in for androidx.viewpager.widget.ViewPager (viewpager 1.0): shows one page of its
// PagerAdapter at a time, side by side; a horizontal swipe or setCurrentItem moves between pages
// (animated), and page change listeners hear the scrolling and the selection. All pages are
// instantiated, so the offscreen limit is not applied.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private PagerAdapter adapter;
    private final ArrayList<Object> items = new ArrayList<>();
    private final ArrayList<app.core.OnPageChangeListener> pageListeners = new ArrayList<>();
    private final ArrayList<app.core.OnAdapterChangeListener> adapterListeners = new ArrayList<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledPagingTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        setWillNotDraw(false);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter old = adapter;
        if (old != null) {
            old.unregisterDataSetObserver(observer);
            old.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                old.destroyItem(this, i, items.get(i));
            }
            old.finishUpdate(this);
            items.clear();
            removeAllViews();
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        for (app.core.OnAdapterChangeListener l : new ArrayList<>(adapterListeners)) {
            l.onAdapterChanged(this, old, newAdapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Makes one page object per position, reusing those the adapter says are unchanged.
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        ArrayList<Object> old = new ArrayList<>(items);
        items.clear();
        for (int i = 0; i < old.size(); i++) {
            Object item = old.get(i);
            // Only POSITION_NONE and indices past the new count are acted on; another returned
            // position is ignored and the object keeps its index, whereas androidx moves it there.
            int pos = adapter.getItemPosition(item);
            if (pos == PagerAdapter.POSITION_NONE || i >= count) {
                adapter.destroyItem(this, i, item);
                old.set(i, null);
            }
        }
        for (int i = 0; i < count; i++) {
            Object item = i < old.size() ? old.get(i) : null;
            items.add(item != null ? item : adapter.instantiateItem(this, i));
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (count > 0) {
            adapter.setPrimaryItem(this, currentItem, items.get(currentItem));
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    private int positionOfChild(View child) {
        if (adapter == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        // Choosing the current page again still scrolls to it here; androidx's public
        // setCurrentItem returns early in that case.
        boolean changed = target != currentItem;
        currentItem = target;
        adapter.setPrimaryItem(this, target, items.get(target));
        int destX = target * pageWidth();
        if (smoothScroll && getWidth() > 0) {
            // Every smooth scroll lasts a fixed 300 ms here; androidx derives the duration from
            // the distance and the velocity.
            scroller.startScroll(getScrollX(), 0, destX - getScrollX(), 0, 300);
            setScrollState(SCROLL_STATE_SETTLING);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollTo(destX, 0);
            dispatchScrolled();
        }
        if (changed) {
            for (app.core.OnPageChangeListener l : new ArrayList<>(pageListeners)) {
                l.onPageSelected(target);
            }
        }
    }

    public void addOnPageChangeListener(app.core.OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void removeOnPageChangeListener(app.core.OnPageChangeListener listener) {
        pageListeners.remove(listener);
    }

    public void addOnAdapterChangeListener(app.core.OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(app.core.OnAdapterChangeListener listener) {
        adapterListeners.remove(listener);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int childHeight = height - getPaddingTop() - getPaddingBottom();
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int hSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY), 0, lp.height);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), MeasureSpec.EXACTLY), hSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // A height that is not exact fits the tallest page here; androidx takes getDefaultSize, so
        // wrap_content fills the space offered.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = resolveSize(maxChildHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOfChild(child);
            // Non-page children such as a PagerTitleStrip are skipped and never laid out here;
            // androidx lays such decor views out at the edge their gravity names and narrows the
            // pages for them.
            if (position < 0 || child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + position * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (scroller.isFinished()) {
            scrollTo(currentItem * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            dispatchScrolled();
            postInvalidateOnAnimation();
            return;
        }
        if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void dispatchScrolled() {
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        int x = getScrollX();
        int position = x / width;
        int offsetPixels = x - position * width;
        float offset = offsetPixels / (float) width;
        for (app.core.OnPageChangeListener l : new ArrayList<>(pageListeners)) {
            l.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (app.core.OnPageChangeListener l : new ArrayList<>(pageListeners)) {
            l.onPageScrollStateChanged(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = !scroller.isFinished();
                if (dragging) {
                    scroller.forceFinished(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                track(ev, true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                track(ev, false);
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Any move wider than tall past the slop starts a drag here; androidx needs twice
                // as much horizontal as vertical travel and first leaves the drag to a child that
                // can scroll that way.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        track(ev, ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    float delta = lastX - ev.getX();
                    lastX = ev.getX();
                    int max = (adapter.getCount() - 1) * pageWidth();
                    // Dragging stops dead at the first and last page; androidx pulls an EdgeEffect
                    // there.
                    scrollTo(Math.max(0, Math.min(max, getScrollX() + Math.round(delta))), 0);
                    dispatchScrolled();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int width = Math.max(1, pageWidth());
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    // A fast release picks the next or current page whatever the distance and a
                    // slow one rounds at half a page; androidx also wants a minimum fling distance
                    // and rounds at 0.4 or 0.6 by direction.
                    int target = Math.abs(velocity) > minFlingVelocity ? (velocity < 0 ? page + 1 : page) : Math.round(page + offset);
                    dragging = false;
                    setCurrentItem(target, true);
                    if (target == currentItem && scroller.isFinished()) {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void track(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < (adapter.getCount() - 1) * pageWidth();
    }

    /** The readable name of the page listener the app's code implements as OnPageChangeListener. */
    public interface OnPageChangeListener extends app.core.OnPageChangeListener {
    }

    public interface OnAdapterChangeListener extends app.core.OnAdapterChangeListener {
    }
}
