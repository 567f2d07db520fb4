// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (material 1.12): puts
// its child at the bottom of a CoordinatorLayout, collapsed to the peek height, half expanded,
// expanded or hidden; the sheet follows vertical drags and settles (animated) into the state the
// release position and speed point to, telling its callbacks. Fields and methods keep the R8 names
// the app's copy of the drag callback uses (see each comment).
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    /** fitToContents: expanded means the sheet's own height, not the full parent. */
    public boolean f = true;
    /** The sheet's shape background, whose corners the app's animation straightens (may be null). */
    public app.core.InterpolatedShapeDrawable m;
    /** significantVelocityThreshold, pixels per second. */
    public int h;
    /** fitToContentsOffset: top of the sheet when expanded to its content. */
    public int H;
    /** halfExpandedOffset. */
    public int I;
    /** collapsedOffset. */
    public int K;
    /** hideable. */
    public boolean M;
    /** skipCollapsed: a collapse request hides the sheet instead. */
    public boolean N;
    /** draggable. */
    public boolean O = true;
    /** state. */
    public int P = STATE_COLLAPSED;
    /** parentHeight. */
    public int X;
    /** viewRef: the sheet. */
    public WeakReference<V> Y;
    /** nestedScrollingChildRef: a scrolling view inside the sheet that scrolls before it drags. */
    public WeakReference<View> a0;
    /** activePointerId. */
    public int e0 = -1;
    /** touchingScrollingChild. */
    public boolean g0;

    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private int peekHeight = PEEK_HEIGHT_AUTO;
    private float halfExpandedRatio = 0.5f;
    private int expandedOffset;
    private ValueAnimator settleAnimator;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int touchSlop;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only these attributes and creates no shape drawable, so m stays null unless set
        // from outside; the library builds a MaterialShapeDrawable when a shape appearance is
        // given.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        peekHeight = a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, PEEK_HEIGHT_AUTO);
        M = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        N = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        f = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, true);
        O = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_draggable, true);
        halfExpandedRatio = a.getFloat(R.styleable.BottomSheetBehavior_Layout_behavior_halfExpandedRatio, 0.5f);
        expandedOffset = a.getDimensionPixelOffset(R.styleable.BottomSheetBehavior_Layout_behavior_expandedOffset, 0);
        a.recycle();
        h = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 8;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (Y == null || Y.get() != child) {
            Y = new WeakReference<>(child);
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            if (h == 0) {
                h = ViewConfiguration.get(parent.getContext()).getScaledMinimumFlingVelocity() * 8;
            }
        }
        parent.onLayoutChild(child, layoutDirection);
        X = parent.getHeight();
        int childHeight = child.getHeight();
        H = Math.max(0, X - childHeight);
        I = (int) (X * (1 - halfExpandedRatio));
        // Auto peek here is the child height capped at 9/16 of the parent height; the library
        // takes the parent height minus 9/16 of the parent width, no less than its minimum peek
        // height, then caps that at the child height.
        int peek = peekHeight == PEEK_HEIGHT_AUTO ? Math.min(childHeight, Math.max(X * 9 / 16, 0)) : peekHeight;
        K = Math.max(E(), X - peek);
        if (settleAnimator == null || !settleAnimator.isRunning()) {
            if (P != STATE_DRAGGING) {
                child.offsetTopAndBottom(topForState(P) - child.getTop());
            }
        }
        return true;
    }

    /** getExpandedOffset. */
    public int E() {
        return f ? H : Math.max(expandedOffset, 0);
    }

    private int topForState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return E();
            case STATE_HALF_EXPANDED:
                return f ? Math.max(E(), I) : I;
            case STATE_HIDDEN:
                return X;
            default:
                return K;
        }
    }

    public int getState() {
        return P;
    }

    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        if (!M && state == STATE_HIDDEN) {
            return;
        }
        int target = state == STATE_HALF_EXPANDED && f && topForState(STATE_HALF_EXPANDED) <= E() ? STATE_EXPANDED : state;
        V child = Y != null ? Y.get() : null;
        if (child == null || !child.isLaidOut()) {
            M(target);
            return;
        }
        startSettling(child, target, false);
    }

    /** setStateInternal: records the state and tells the callbacks. */
    public void M(int state) {
        if (P == state) {
            return;
        }
        P = state;
        V child = Y != null ? Y.get() : null;
        if (child == null) {
            return;
        }
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onStateChanged(child, state);
        }
    }

    /** startSettling under its R8 name. */
    public void O(View child, int state, boolean isReleasingView) {
        startSettling(child, state, isReleasingView);
    }

    /** Animates the sheet from where it is to the top of the given state. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        int target = topForState(state);
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int from = child.getTop();
        if (from == target) {
            M(state);
            return;
        }
        M(STATE_SETTLING);
        // Settles with a fixed 250 ms decelerating animator; the library slides the sheet with
        // ViewDragHelper instead.
        settleAnimator = ValueAnimator.ofInt(from, target);
        settleAnimator.setDuration(250);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            int top = (Integer) animation.getAnimatedValue();
            child.offsetTopAndBottom(top - child.getTop());
            A(top);
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    M(state);
                }
            }
        });
        settleAnimator.start();
    }

    /** dispatchOnSlide: offset 0 at collapsed, 1 at expanded, negative towards hidden. */
    public void A(int top) {
        V child = Y != null ? Y.get() : null;
        if (child == null || callbacks.isEmpty()) {
            return;
        }
        float slide;
        if (top > K || K == E()) {
            slide = X == K ? 0f : (float) (K - top) / (X - K);
        } else {
            slide = (float) (K - top) / (K - E());
        }
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onSlide(child, slide);
        }
    }

    /** shouldHide: whether a release at this speed would carry the sheet far enough down. */
    public boolean N(View child, float yVelocity) {
        if (N) {
            return true;
        }
        if (child.getTop() < K) {
            return false;
        }
        float newTop = child.getTop() + yVelocity * 0.1f;
        return Math.abs(newTop - K) / (float) Math.max(1, X - K) > 0.5f;
    }

    /** setHalfExpandedRatio. */
    public void I(float ratio) {
        if (ratio <= 0 || ratio >= 1) {
            throw new IllegalArgumentException("ratio must be a float value between 0 and 1");
        }
        halfExpandedRatio = ratio;
        if (X > 0) {
            I = (int) (X * (1 - ratio));
        }
    }

    public void setHideable(boolean hideable) {
        // Only stores the flag; the library also moves a hidden sheet back to collapsed when
        // hiding is switched off, and refreshes its accessibility actions.
        M = hideable;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        // Detects drags with its own slop and scroll checks; the library hands the captured drag
        // to ViewDragHelper.
        if (!O || !child.isShown()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downY = lastY = ev.getY();
                e0 = ev.getPointerId(0);
                View scrolling = a0 != null ? a0.get() : null;
                g0 = scrolling != null && parent.isPointInChildBounds(scrolling, (int) ev.getX(), (int) ev.getY());
                trackVelocity(ev, true);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop
                        && parent.isPointInChildBounds(child, (int) ev.getX(), (int) downY)) {
                    View inner = a0 != null ? a0.get() : null;
                    boolean innerScrolls = P == STATE_EXPANDED && inner != null && inner.canScrollVertically(ev.getY() < downY ? 1 : -1);
                    if (!innerScrolls) {
                        dragging = true;
                        lastY = ev.getY();
                        M(STATE_DRAGGING);
                        return true;
                    }
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!O) {
            return false;
        }
        trackVelocity(ev, false);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    return false;
                }
                int dy = Math.round(ev.getY() - lastY);
                lastY = ev.getY();
                int limitBottom = M ? X : K;
                int newTop = Math.max(E(), Math.min(limitBottom, child.getTop() + dy));
                child.offsetTopAndBottom(newTop - child.getTop());
                A(newTop);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float yVelocity = 0f;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    yVelocity = velocityTracker.getYVelocity(e0);
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                startSettling(child, releaseState(child, yVelocity), true);
                return true;
            }
            default:
                return dragging;
        }
    }

    // The state a drag release settles into, from its direction and speed or else the nearest.
    private int releaseState(View child, float yVelocity) {
        int top = child.getTop();
        // With fitToContents the library expands on any upward release speed; here only an upward
        // speed above h expands, and slower releases fall through to the nearest state.
        if (yVelocity < -h) {
            return STATE_EXPANDED;
        }
        if (M && yVelocity > 0 && N(child, yVelocity)) {
            return STATE_HIDDEN;
        }
        // With fitToContents the library collapses on any downward release it does not hide; here
        // only a downward speed above h leads to this branch.
        if (yVelocity > h) {
            return N ? (M ? STATE_HIDDEN : STATE_EXPANDED) : STATE_COLLAPSED;
        }
        int expanded = E();
        int half = topForState(STATE_HALF_EXPANDED);
        int best = STATE_EXPANDED;
        int bestDistance = Math.abs(top - expanded);
        if (!f && Math.abs(top - half) < bestDistance) {
            best = STATE_HALF_EXPANDED;
            bestDistance = Math.abs(top - half);
        }
        if (!N && Math.abs(top - K) < bestDistance) {
            best = STATE_COLLAPSED;
        }
        return best;
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    /** Hears state changes and sliding of a bottom sheet. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
