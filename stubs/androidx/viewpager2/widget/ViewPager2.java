// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2 1.1): pages of a RecyclerView
// adapter shown one at a time in an inner RecyclerView; a swipe along the orientation (when user
// input is enabled) or setCurrentItem moves between pages, and page change callbacks hear it.
// Fields keep the names the app's code reads: mCurrentItem, mLayoutManager, mUserInputEnabled
// (also under its R8 name v), r = the scroll event adapter; c(int, boolean) is setCurrentItemInternal.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f;

import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public int mCurrentItem;
    public final LinearLayoutManager mLayoutManager;
    public boolean mUserInputEnabled = true;
    /** mUserInputEnabled under its R8 name. */
    public boolean v = true;
    /** The scroll event adapter; its flag f tells whether a fake drag is running. */
    public final ScrollEventAdapter r = new ScrollEventAdapter();

    private final RecyclerView recyclerView;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastPos;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner list ignores touches here and the pager scrolls it; in androidx the
        // RecyclerView takes the drag itself and a PagerSnapHelper settles it on a page.
        recyclerView = new RecyclerView(context) {
            // The pager does the dragging; the inner list only shows the pages.
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return false;
            }
        };
        recyclerView.setId(View.generateViewId());
        int orientation = ORIENTATION_HORIZONTAL;
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
            orientation = a.getInt(0, ORIENTATION_HORIZONTAL);
            a.recycle();
        }
        mLayoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                dispatchScrolled();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !dragging) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
            }
        });
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledPagingTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        attachViewToParent(recyclerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(f adapter) {
        // Pages are not checked here; androidx throws when an attached page does not fill the
        // whole pager with match_parent.
        recyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    public f getAdapter() {
        return recyclerView.getAdapter();
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        c(item, smoothScroll);
    }

    /** setCurrentItemInternal: clamps to the pages there are and moves there. */
    public void c(int item, boolean smoothScroll) {
        f adapter = getAdapter();
        // A fake drag in progress is not checked here; androidx throws IllegalStateException if
        // the current item changes during one.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        // Picking the current page again still scrolls to it here; androidx returns early when the
        // item is current and scrolling is idle.
        boolean changed = target != mCurrentItem;
        mCurrentItem = target;
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
            // Smooth scrolls always run the whole way here; androidx first jumps to three pages
            // from a far target and smooth-scrolls only the rest.
            recyclerView.smoothScrollToPosition(target);
        } else {
            recyclerView.scrollToPosition(target);
        }
        if (changed) {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(target);
            }
        }
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
        v = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    private boolean horizontal() {
        return getOrientation() == ORIENTATION_HORIZONTAL;
    }

    private int pageSize() {
        return horizontal() ? recyclerView.getWidth() : recyclerView.getHeight();
    }

    private int scrolled() {
        return horizontal() ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
    }

    private void dispatchScrolled() {
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        // The offset takes no account of right-to-left layout here, whereas androidx mirrors it
        // for horizontal pages.
        int offset = scrolled();
        int position = offset / size;
        int pixels = offset - position * size;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(position, pixels / (float) size, pixels);
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        if (changed && scrollState == SCROLL_STATE_IDLE) {
            recyclerView.scrollToPosition(mCurrentItem);
        }
    }

    private float along(MotionEvent ev) {
        return horizontal() ? ev.getX() : ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastPos = along(ev);
                dragging = false;
                track(ev, true);
                return false;
            case MotionEvent.ACTION_MOVE: {
                track(ev, false);
                float d = horizontal() ? Math.abs(ev.getX() - downX) : Math.abs(ev.getY() - downY);
                float other = horizontal() ? Math.abs(ev.getY() - downY) : Math.abs(ev.getX() - downX);
                if (d > touchSlop && d > other) {
                    dragging = true;
                    lastPos = along(ev);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                return dragging;
            }
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled || getAdapter() == null) {
            return false;
        }
        track(ev, ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastPos = along(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging && Math.abs(along(ev) - (horizontal() ? downX : downY)) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    int delta = Math.round(lastPos - along(ev));
                    lastPos = along(ev);
                    recyclerView.scrollBy(horizontal() ? delta : 0, horizontal() ? 0 : delta);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    dragging = false;
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = horizontal() ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity();
                    int size = Math.max(1, pageSize());
                    int page = scrolled() / size;
                    float offset = (scrolled() - page * size) / (float) size;
                    int target = Math.abs(velocity) > minFlingVelocity ? (velocity < 0 ? page + 1 : page) : Math.round(page + offset);
                    c(target, true);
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

    /** Hears page scrolling and selection. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Tracks the pager's scroll events; f is true while a fake drag runs (none are started here). */
    public static final class ScrollEventAdapter {
        public boolean f;
    }
}
