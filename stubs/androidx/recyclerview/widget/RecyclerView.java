// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview 1.3), built on ViewGroup.
// It creates and binds a view holder for every adapter item, lays them out in a column, a row or a
// grid as its layout manager says, scrolls by drag, fling and smooth scroll, draws item
// decorations, and rebinds when the adapter notifies. Members keep the names the app's code calls,
// R8 names included (u/v/G/w/C(), the nested classes' short forms f, j and o).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.R;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** mOnItemTouchListeners: consulted before the list itself handles a touch. */
    public final ArrayList<OnItemTouchListener> u = new ArrayList<>();
    /** mInterceptingOnItemTouchListener: the listener that claimed the current gesture. */
    public OnItemTouchListener v;
    /** mOnChildAttachStateListeners, created on first use. */
    public ArrayList<OnChildAttachStateChangeListener> G;
    /** mIsAttached: true between attach to and detach from a window. */
    public boolean w;

    private f adapter;
    private j layout;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    // Holders shown now, by adapter position, and spare ones kept per view type for reuse.
    private final ArrayList<o> attached = new ArrayList<>();
    private final SparseArray<ArrayDeque<o>> pool = new SparseArray<>();
    private boolean fullRebind;
    private final HashMap<Integer, List<Object>> changedPositions = new HashMap<>();
    // Item rectangles in content coordinates (before scrolling), filled by onMeasure.
    private final ArrayList<Rect> itemRects = new ArrayList<>();
    private int contentMain;
    private int scrollOffset;
    private int pendingScrollPosition = NO_POSITION;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    private float lastTouchY;
    private float downX;
    private float downY;
    private int scrollState = SCROLL_STATE_IDLE;
    SmoothScroller activeScroller;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setFocusableInTouchMode(true);
        setClipToPadding(true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView, defStyleAttr, 0);
            String managerName = a.getString(R.styleable.RecyclerView_layoutManager);
            int orientation = a.getInt(R.styleable.RecyclerView_android_orientation, VERTICAL);
            int spanCount = a.getInt(R.styleable.RecyclerView_spanCount, 1);
            boolean reverse = a.getBoolean(R.styleable.RecyclerView_reverseLayout, false);
            a.recycle();
            if (managerName != null && !managerName.trim().isEmpty()) {
                setLayoutManager(createLayoutManager(context, managerName.trim(), orientation, spanCount, reverse));
            }
        }
    }

    // The layout's app:layoutManager names a class, short names relative to this package as in
    // the library.
    private j createLayoutManager(Context context, String name, int orientation, int spanCount, boolean reverse) {
        String className = name.startsWith(".") ? context.getPackageName() + name
                : name.contains(".") ? name : RecyclerView.class.getPackage().getName() + "." + name;
        if (className.equals(GridLayoutManager.class.getName())) {
            return new GridLayoutManager(context, spanCount, orientation, reverse);
        }
        if (className.equals(LinearLayoutManager.class.getName())) {
            return new LinearLayoutManager(context, orientation, reverse);
        }
        try {
            Class<? extends j> cls = Class.forName(className, false, context.getClassLoader()).asSubclass(j.class);
            try {
                // The library tries a (Context, AttributeSet, int, int) constructor before the
                // no-argument one. This stub tries (Context) instead, so custom managers get no
                // XML attributes, and the two built-in managers above never see stackFromEnd.
                Constructor<? extends j> ctor = cls.getConstructor(Context.class);
                return ctor.newInstance(context);
            } catch (NoSuchMethodException e) {
                return cls.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create layout manager " + className, e);
        }
    }

    // ---- adapter and layout manager ----

    public void setAdapter(f newAdapter) {
        // The library rebinds every item even when the same adapter is set again, whereas here
        // that call returns at once and changes nothing.
        if (adapter == newAdapter) {
            return;
        }
        stopScroll();
        if (adapter != null) {
            for (o holder : attached) {
                recycle(holder);
            }
            adapter.detach(this);
        }
        attached.clear();
        pool.clear();
        removeAllViews();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        scrollOffset = 0;
        fullRebind = true;
        changedPositions.clear();
        requestLayout();
        invalidate();
    }

    public f getAdapter() {
        return adapter;
    }

    public void setLayoutManager(j manager) {
        if (layout == manager) {
            return;
        }
        stopScroll();
        if (layout != null) {
            layout.onDetached();
        }
        layout = manager;
        if (manager != null) {
            if (manager.recyclerView != null && manager.recyclerView != this) {
                throw new IllegalArgumentException("LayoutManager " + manager + " is already attached to a RecyclerView: " + manager.recyclerView.C());
            }
            manager.onAttached(this);
        }
        requestLayout();
    }

    public j getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    /** addItemDecoration under its R8 name. */
    public final void i(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        if (decorations.remove(decoration)) {
            setWillNotDraw(decorations.isEmpty() && getBackground() == null);
            requestLayout();
            invalidate();
        }
    }

    /** removeItemDecoration under its R8 name. */
    public final void c0(ItemDecoration decoration) {
        removeItemDecoration(decoration);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** exceptionLabel(): identifies this list, its adapter and layout manager in error messages. */
    public final String C() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    public o findViewHolderForAdapterPosition(int position) {
        // Any position in range finds a holder, because every item stays attached. The library
        // gives null for items that are not laid out.
        return position >= 0 && position < attached.size() ? attached.get(position) : null;
    }

    // ---- adapter notifications ----

    // positionStart < 0 means the whole data set changed.
    void onAdapterDataChanged(int positionStart, int itemCount, Object payload) {
        if (positionStart < 0) {
            fullRebind = true;
            changedPositions.clear();
        } else if (!fullRebind) {
            for (int p = positionStart; p < positionStart + itemCount; p++) {
                List<Object> payloads = changedPositions.get(p);
                if (payloads == null) {
                    payloads = new ArrayList<>();
                    changedPositions.put(p, payloads);
                }
                if (payload != null) {
                    payloads.add(payload);
                } else {
                    // A change without payload asks for a full bind of that item.
                    payloads.add(FULL_BIND);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private static final Object FULL_BIND = new Object();

    // Brings the attached holders in line with the adapter: creates, binds, rebinds or recycles.
    private void syncChildren() {
        int count = adapter != null ? adapter.a() : 0;
        if (!fullRebind && changedPositions.isEmpty() && attached.size() == count) {
            return;
        }
        state.itemCount = count;
        if (!fullRebind && attached.size() == count) {
            for (java.util.Map.Entry<Integer, List<Object>> entry : changedPositions.entrySet()) {
                int position = entry.getKey();
                if (position < 0 || position >= count) {
                    continue;
                }
                List<Object> payloads = entry.getValue();
                List<Object> passed = payloads.contains(FULL_BIND) ? f.noPayloads() : payloads;
                o holder = attached.get(position);
                int type = adapter.c(position);
                if (type != holder.itemViewType) {
                    fullRebind = true;
                    break;
                }
                bind(holder, position, passed);
            }
            changedPositions.clear();
            if (!fullRebind) {
                return;
            }
        }
        fullRebind = false;
        changedPositions.clear();
        ArrayList<o> previous = new ArrayList<>(attached);
        attached.clear();
        for (o holder : previous) {
            recycle(holder);
        }
        // Every adapter item gets a created and bound view, not only the items in view as in the
        // library. A long list therefore costs one view per item, and nothing is recycled while
        // scrolling.
        for (int position = 0; position < count; position++) {
            int type = adapter.c(position);
            ArrayDeque<o> spare = pool.get(type);
            o holder = spare != null ? spare.poll() : null;
            if (holder == null) {
                holder = adapter.g(this, type);
                if (holder == null) {
                    throw new IllegalStateException("Adapter returned a null view holder for type " + type + C());
                }
                if (holder.a.getParent() != null) {
                    throw new IllegalStateException("ViewHolder views must not be attached when created." + C());
                }
                holder.itemViewType = type;
            }
            bind(holder, position, f.noPayloads());
            attached.add(holder);
        }
        // Views still shown are re-attached in adapter order without a window detach; views
        // that left the list are removed, new ones added.
        java.util.HashSet<View> wasChild = new java.util.HashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            wasChild.add(getChildAt(i));
        }
        detachAllViewsFromParent();
        for (int position = 0; position < attached.size(); position++) {
            View view = attached.get(position).a;
            LayoutParams lp = layoutParamsOf(view);
            lp.viewHolder = attached.get(position);
            if (wasChild.remove(view)) {
                attachViewToParent(view, -1, lp);
            } else {
                addViewInLayout(view, -1, lp, true);
            }
        }
        for (View gone : wasChild) {
            removeDetachedView(gone, false);
        }
        if (G != null) {
            for (o holder : previous) {
                if (!attached.contains(holder)) {
                    for (OnChildAttachStateChangeListener l : new ArrayList<>(G)) {
                        l.onChildViewDetachedFromWindow(holder.a);
                    }
                }
            }
            for (o holder : attached) {
                if (!previous.contains(holder)) {
                    for (OnChildAttachStateChangeListener l : new ArrayList<>(G)) {
                        l.onChildViewAttachedToWindow(holder.a);
                    }
                }
            }
        }
        invalidate();
    }

    private void bind(o holder, int position, List<Object> payloads) {
        holder.position = position;
        LayoutParams lp = layoutParamsOf(holder.a);
        lp.viewHolder = holder;
        adapter.f(holder, position, payloads);
    }

    private void recycle(o holder) {
        if (adapter != null) {
            adapter.h(holder);
        }
        holder.position = NO_POSITION;
        ArrayDeque<o> spare = pool.get(holder.itemViewType);
        if (spare == null) {
            spare = new ArrayDeque<>();
            pool.put(holder.itemViewType, spare);
        }
        spare.add(holder);
    }

    private LayoutParams layoutParamsOf(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams result;
        if (lp instanceof LayoutParams) {
            result = (LayoutParams) lp;
        } else if (lp == null) {
            result = generateDefaultLayoutParams();
            view.setLayoutParams(result);
        } else {
            result = generateLayoutParams(lp);
            view.setLayoutParams(result);
        }
        return result;
    }

    // ---- measuring and layout ----

    private int orientation() {
        // With no layout manager this stub still measures and places items in a vertical column.
        // The library instead measures itself without children and skips layout in that case.
        return layout != null ? layout.layoutOrientation() : VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        syncChildren();
        state.itemCount = adapter != null ? adapter.a() : 0;
        boolean vertical = orientation() == VERTICAL;
        int spanCount = layout != null ? Math.max(1, layout.layoutSpanCount()) : 1;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);

        itemRects.clear();
        Rect insets = new Rect();
        int count = getChildCount();
        int mainPos = 0;
        int widestRow = 0;
        int index = 0;
        while (index < count) {
            // One row (or column, when horizontal) holds as many items as their spans allow.
            int rowStart = index;
            int used = 0;
            while (index < count) {
                int span = Math.min(spanCount, Math.max(1, layout != null ? layout.layoutSpanSize(index) : 1));
                if (index > rowStart && used + span > spanCount) {
                    break;
                }
                used += span;
                index++;
            }
            int rowMain = 0;
            int crossPos = 0;
            int usedBefore = 0;
            for (int i = rowStart; i < index; i++) {
                View child = getChildAt(i);
                int span = Math.min(spanCount, Math.max(1, layout != null ? layout.layoutSpanSize(i) : 1));
                int cellStart = crossAvail < 0 ? crossPos : Math.round(crossAvail * (float) usedBefore / spanCount);
                int cellEnd = crossAvail < 0 ? -1 : Math.round(crossAvail * (float) (usedBefore + span) / spanCount);
                usedBefore += span;
                LayoutParams lp = layoutParamsOf(child);
                collectInsets(child, insets);
                lp.decorInsets.set(insets);
                if (child.getVisibility() == GONE) {
                    itemRects.add(new Rect(cellStart, mainPos, cellStart, mainPos));
                    continue;
                }
                int crossInsets = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                        : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int mainInsets = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                        : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int crossDim = vertical ? lp.width : lp.height;
                int mainDim = vertical ? lp.height : lp.width;
                int childCrossSpec = crossAvail < 0
                        ? (crossDim >= 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellEnd - cellStart, MeasureSpec.EXACTLY), crossInsets, crossDim);
                int childMainSpec;
                if (mainDim >= 0) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY);
                } else if (mainDim == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainInsets), mainMode);
                } else {
                    childMainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                if (vertical) {
                    child.measure(childCrossSpec, childMainSpec);
                } else {
                    child.measure(childMainSpec, childCrossSpec);
                }
                int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainInsets;
                int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossInsets;
                rowMain = Math.max(rowMain, childMain);
                int left = crossAvail < 0 ? crossPos : cellStart;
                itemRects.add(new Rect(left, mainPos, left + childCross, mainPos + childMain));
                crossPos = left + childCross;
            }
            widestRow = Math.max(widestRow, crossAvail < 0 ? crossPos : crossAvail);
            mainPos += rowMain;
        }
        contentMain = mainPos;
        int measuredCross = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : resolveSize(widestRow + crossPadding, crossSpec);
        int measuredMain = resolveSize(contentMain + mainPadding, mainSpec);
        if (vertical) {
            setMeasuredDimension(Math.max(measuredCross, getSuggestedMinimumWidth()), Math.max(measuredMain, getSuggestedMinimumHeight()));
        } else {
            setMeasuredDimension(Math.max(measuredMain, getSuggestedMinimumWidth()), Math.max(measuredCross, getSuggestedMinimumHeight()));
        }
    }

    private void collectInsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, state);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (itemRects.size() != getChildCount()) {
            // A child was added behind the list's back; measure again with the current size.
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        state.itemCount = adapter != null ? adapter.a() : 0;
        if (pendingScrollPosition != NO_POSITION) {
            scrollOffset = offsetOfPosition(pendingScrollPosition);
            pendingScrollPosition = NO_POSITION;
        }
        scrollOffset = clampOffset(scrollOffset);
        // No onScrolled(0, 0) callback follows a layout here, though the library sends one when a
        // layout changes what is shown.
        placeChildren();
    }

    private void placeChildren() {
        boolean vertical = orientation() == VERTICAL;
        boolean reversed = layout != null && layout.layoutReversed();
        int count = Math.min(getChildCount(), itemRects.size());
        int viewportMain = viewportMain();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect cell = itemRects.get(i);
            Rect in = lp.decorInsets;
            int mainStart = cell.top - scrollOffset;
            if (reversed) {
                mainStart = Math.max(viewportMain, contentMain) - cell.bottom + scrollOffset;
            }
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + cell.left + in.left + lp.leftMargin;
                top = getPaddingTop() + mainStart + in.top + lp.topMargin;
            } else {
                left = getPaddingLeft() + mainStart + in.left + lp.leftMargin;
                top = getPaddingTop() + cell.left + in.top + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private int viewportMain() {
        return orientation() == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        return Math.max(0, contentMain - viewportMain());
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private int offsetOfPosition(int position) {
        if (position < 0 || position >= itemRects.size()) {
            return scrollOffset;
        }
        return clampOffset(itemRects.get(position).top);
    }

    // ---- scrolling ----

    void jumpToPosition(int position) {
        stopScroll();
        pendingScrollPosition = position;
        requestLayout();
    }

    public void scrollToPosition(int position) {
        if (layout != null) {
            layout.scrollToPosition(position);
        } else {
            // The library logs an error and does nothing when no layout manager is set, whereas
            // this stub jumps to the position anyway.
            jumpToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (layout != null) {
            layout.G0(this, position);
        } else {
            // Same fallback as in scrollToPosition: the library does nothing here without a layout
            // manager.
            jumpToPosition(position);
        }
    }

    void runSmoothScroller(SmoothScroller smoothScroller) {
        stopScroll();
        activeScroller = smoothScroller;
        smoothScroller.recyclerView = this;
        smoothScroller.running = true;
        smoothScroller.onStart();
        int target = offsetOfPosition(smoothScroller.targetPosition);
        int distance = target - scrollOffset;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int duration = (int) Math.ceil(Math.abs(distance) * smoothScroller.calculateSpeedPerPixel(dm));
        setScrollState(SCROLL_STATE_SETTLING);
        scroller.startScroll(0, scrollOffset, 0, distance, Math.max(1, Math.min(duration, 2000)));
        postInvalidateOnAnimation();
    }

    public void stopScroll() {
        scroller.forceFinished(true);
        finishSmoothScroller();
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void finishSmoothScroller() {
        SmoothScroller s = activeScroller;
        if (s != null) {
            activeScroller = null;
            s.running = false;
            s.onStop();
        }
    }

    private int scrollByInternal(int delta) {
        // This stub has no nested scrolling and no edge glow. The library offers unconsumed drag
        // distance to nested-scrolling parents and draws edge effects, while this stub just stops
        // at either end.
        int target = clampOffset(scrollOffset + delta);
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            placeChildren();
            boolean vertical = orientation() == VERTICAL;
            // The library passes its View scroll values, which stay zero, minus the consumed
            // delta. This stub passes the accumulated scroll offset instead.
            onScrollChanged(vertical ? 0 : scrollOffset, vertical ? scrollOffset : 0,
                    vertical ? 0 : scrollOffset - consumed, vertical ? scrollOffset - consumed : 0);
            for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
                l.onScrolled(this, vertical ? 0 : consumed, vertical ? consumed : 0);
            }
            invalidate();
        }
        return consumed;
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(orientation() == VERTICAL ? y : x);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library: the list does not keep an absolute scroll position to jump to.
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollByInternal(scroller.getCurrY() - scrollOffset);
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        if (scrollState == SCROLL_STATE_SETTLING && scroller.isFinished()) {
            finishSmoothScroller();
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    public boolean fling(int velocityX, int velocityY) {
        boolean vertical = orientation() == VERTICAL;
        int velocity = vertical ? velocityY : velocityX;
        if (Math.abs(velocity) < minFlingVelocity || maxOffset() == 0) {
            return false;
        }
        velocity = Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, velocity));
        setScrollState(SCROLL_STATE_SETTLING);
        scroller.fling(0, scrollOffset, 0, velocity, 0, 0, 0, maxOffset());
        postInvalidateOnAnimation();
        return true;
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        // Only these listeners hear of state changes. The library also tells the layout manager
        // and calls its own onScrollStateChanged(int) hook.
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollStateChanged(this, newState);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (orientation() != VERTICAL) {
            return false;
        }
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxOffset();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (orientation() != HORIZONTAL) {
            return false;
        }
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxOffset();
    }

    @Override
    public int computeVerticalScrollRange() {
        // When the list scrolls the other way, this and the extent below fall back to View's
        // values, which give the view's height, while the library returns 0.
        return orientation() == VERTICAL ? contentMain : super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return orientation() == VERTICAL ? scrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return orientation() == VERTICAL ? viewportMain() : super.computeVerticalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange() {
        // As with the vertical methods, the cross axis falls back to View's values (the view's
        // width), where the library returns 0.
        return orientation() == HORIZONTAL ? contentMain : super.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return orientation() == HORIZONTAL ? scrollOffset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return orientation() == HORIZONTAL ? viewportMain() : super.computeHorizontalScrollExtent();
    }

    // ---- touch ----

    private boolean dispatchToItemTouchListeners(MotionEvent e, boolean intercepting) {
        int action = e.getActionMasked();
        if (v != null) {
            if (!intercepting) {
                v.onTouchEvent(this, e);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v = null;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || intercepting) {
            for (OnItemTouchListener listener : new ArrayList<>(u)) {
                if (listener.onInterceptTouchEvent(this, e)) {
                    v = listener;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToItemTouchListeners(e, true)) {
            return true;
        }
        // The library stops intercepting whenever no layout manager is set. Here a list with an
        // adapter but no manager still starts drags, treated as vertical.
        if (layout == null && adapter == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = e.getX();
                downY = lastTouchY = e.getY();
                trackVelocity(e, true);
                if (scrollState == SCROLL_STATE_SETTLING) {
                    // A touch during a fling stops it and takes over the gesture.
                    scroller.forceFinished(true);
                    finishSmoothScroller();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(e, false);
                boolean vertical = orientation() == VERTICAL;
                float delta = vertical ? e.getY() - downY : e.getX() - downX;
                if (Math.abs(delta) > touchSlop && maxOffset() > 0) {
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                return false;
            default:
                return scrollState == SCROLL_STATE_DRAGGING;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToItemTouchListeners(e, false)) {
            return true;
        }
        // Without a layout manager the library's onTouchEvent returns false, while this stub
        // consumes every touch.
        boolean vertical = orientation() == VERTICAL;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = e.getX();
                downY = lastTouchY = e.getY();
                trackVelocity(e, true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(e, false);
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float total = vertical ? e.getY() - downY : e.getX() - downX;
                    if (Math.abs(total) <= touchSlop) {
                        return true;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                float delta = vertical ? lastTouchY - e.getY() : lastTouchX - e.getX();
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                scrollByInternal(Math.round(delta));
                return true;
            }
            case MotionEvent.ACTION_UP: {
                trackVelocity(e, false);
                boolean flung = false;
                if (velocityTracker != null && scrollState == SCROLL_STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    flung = fling((int) -velocityTracker.getXVelocity(), (int) -velocityTracker.getYVelocity());
                }
                releaseVelocity();
                if (!flung) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent e, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    // ---- window ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        w = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        w = false;
        super.onDetachedFromWindow();
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The library asks the layout manager for these params and throws IllegalStateException
        // when none is set. This stub builds them itself from the orientation.
        return orientation() == VERTICAL
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- nested types ----

    /** The readable name of the view holder; the app's Java copies use its R8 name `o`. */
    public abstract static class ViewHolder extends o {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The readable name of the adapter; the app's Java copies extend its R8 name `f`. */
    public abstract static class Adapter<VH extends ViewHolder> extends f {
    }

    /** The readable name of the layout manager; the app's Java copies use its R8 name `j`. */
    public abstract static class LayoutManager extends j {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }

    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * This stub never calls this method, because it does not override
         * requestDisallowInterceptTouchEvent. The library forwards that call to each item touch
         * listener.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Scrolls the list to targetPosition; subclasses tune the speed. */
    public abstract static class SmoothScroller {
        public int targetPosition = NO_POSITION;
        RecyclerView recyclerView;
        boolean running;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        /** Milliseconds one pixel of scrolling takes (25 ms per inch as in LinearSmoothScroller). */
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 25f / displayMetrics.densityDpi;
        }

        protected void onStart() {
        }

        protected void onStop() {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        o viewHolder;
        final Rect decorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
        }

        public int getViewLayoutPosition() {
            return viewHolder != null ? viewHolder.position : NO_POSITION;
        }

    }
}
