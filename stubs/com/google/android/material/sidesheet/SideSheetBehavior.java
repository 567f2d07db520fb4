// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (material 1.12): puts its
// child against the right edge of a CoordinatorLayout, either shown (expanded) or slid out past
// that edge (hidden). The sheet follows horizontal drags through the app's copy of the side
// sheet's drag callback (SheetBehaviorWrapper, kind 1) and slides into the state the release
// points to. Fields and methods keep the R8 names that callback and DelayedAction use (see each
// comment).
package com.google.android.material.sidesheet;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.SheetBehaviorWrapper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** sheetDelegate: where the sheet stands when shown or hidden. */
    public final RightSheetDelegate e = new RightSheetDelegate(this);
    /** draggable. */
    public boolean k = true;
    /** state. */
    public int l = STATE_EXPANDED;
    /** childWidth. */
    public int p;
    /** innerMargin: the gap between the shown sheet and the parent's edge. */
    public int s;
    /** viewRef: the sheet. */
    public WeakReference<V> t;
    /** coplanarSiblingViewRef: a view beside the sheet whose margin follows it (none here). */
    public WeakReference<View> u;
    /** callbacks: the app registers none. */
    public final Set<Object> z = new LinkedHashSet<>();

    private final SheetBehaviorWrapper dragCallback = new SheetBehaviorWrapper(this, 1);
    private int parentWidth;
    private ValueAnimator settleAnimator;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private int pointerId = -1;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (t == null || t.get() != child) {
            t = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        p = child.getWidth();
        if (l != STATE_DRAGGING && (settleAnimator == null || !settleAnimator.isRunning())) {
            int left = l == STATE_HIDDEN ? e.z() : e.y();
            child.offsetLeftAndRight(left - child.getLeft());
        }
        return true;
    }

    /** setStateInternal: records the state; a hidden sheet is made invisible. */
    public void x(int state) {
        if (l == state) {
            return;
        }
        l = state;
        V sheet = t != null ? t.get() : null;
        if (sheet != null) {
            // Material also refreshes the sheet's accessibility actions here; this stub does not.
            sheet.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * startSettling: slides the sheet to where the state puts it, then records the state.
     * isReleasingView says a drag just let go of it; it slides either way.
     */
    public void z(View child, int state, boolean isReleasingView) {
        int target = state == STATE_HIDDEN ? e.z() : e.y();
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int from = child.getLeft();
        if (from == target) {
            x(state);
            return;
        }
        x(STATE_SETTLING);
        // Material settles through ViewDragHelper, its duration set by distance and release
        // velocity; this stub always slides for 250 ms.
        settleAnimator = ValueAnimator.ofInt(from, target);
        settleAnimator.setDuration(250);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            int left = (Integer) animation.getAnimatedValue();
            child.offsetLeftAndRight(left - child.getLeft());
            dragCallback.onViewPositionChanged(left, child, child.getTop());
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
                    x(state);
                }
            }
        });
        settleAnimator.start();
    }

    // ---- dragging, as a drag helper drives the callback ----

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!k || !child.isShown()) {
            return false;
        }
        trackVelocity(ev, ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = lastX = ev.getX();
                downY = ev.getY();
                pointerId = ev.getPointerId(0);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (!dragging && dx > ViewConfiguration.get(parent.getContext()).getScaledTouchSlop()
                        && dx > Math.abs(ev.getY() - downY)
                        && parent.isPointInChildBounds(child, (int) downX, (int) downY)
                        && dragCallback.getMaxScroll(child) > 0
                        && dragCallback.isViewDragCapture(pointerId, child)) {
                    dragging = true;
                    lastX = ev.getX();
                    dragCallback.onStateChanged(STATE_DRAGGING);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!dragging) {
            return false;
        }
        trackVelocity(ev, false);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int left = dragCallback.clampHorizontal(child.getLeft() + Math.round(ev.getX() - lastX), child);
                lastX = ev.getX();
                child.offsetLeftAndRight(left - child.getLeft());
                dragCallback.onViewPositionChanged(left, child, child.getTop());
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                // ViewDragHelper caps release velocity at the maximum fling speed; this stub
                // passes it uncapped.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity(pointerId);
                float yVelocity = velocityTracker.getYVelocity(pointerId);
                velocityTracker.recycle();
                velocityTracker = null;
                dragCallback.onViewReleased(child, xVelocity, yVelocity);
                return true;
            }
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    /** The geometry of a sheet at the parent's right edge (material's RightSheetDelegate). */
    public static final class RightSheetDelegate {
        /** Pixels per second above which a horizontal release decides by itself. */
        private static final int SIGNIFICANT_VELOCITY = 500;
        private final SideSheetBehavior<?> behavior;

        RightSheetDelegate(SideSheetBehavior<?> behavior) {
            this.behavior = behavior;
        }

        /** getExpandedOffset: the sheet's left when shown. */
        public int y() {
            return Math.max(0, behavior.parentWidth - behavior.p - behavior.s);
        }

        /** getHiddenOffset: the sheet's left when hidden, just past the parent's edge. */
        public int z() {
            return behavior.parentWidth;
        }

        /** getMinViewPositionHorizontal. */
        public int C() {
            return y();
        }

        /** getMaxViewPositionHorizontal. */
        public int B() {
            return z();
        }

        /** calculateSlideOffset: 1 shown, 0 hidden. */
        public float l(int left) {
            int range = z() - y();
            return range == 0 ? 1f : (float) (z() - left) / range;
        }

        /** isExpandingOutwards: a release towards the left opens a right sheet. */
        public boolean L(float xVelocity) {
            return xVelocity < 0;
        }

        /** shouldHide: the release carries the sheet past the middle of its way out. */
        public boolean Y(View child, float xVelocity) {
            float left = child.getLeft() + xVelocity * 0.1f;
            return left > (y() + z()) / 2f;
        }

        /** isSwipeSignificant: mostly horizontal and fast. */
        public boolean N(float xVelocity, float yVelocity) {
            return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > SIGNIFICANT_VELOCITY;
        }

        /** isReleasedCloseToInnerEdge: let go nearer the hidden place than the shown one. */
        public boolean M(View child) {
            return child.getLeft() > (y() + z()) / 2;
        }

        /** updateCoplanarSiblingLayoutParams: the sibling keeps clear of the sheet. */
        public void g0(ViewGroup.MarginLayoutParams params, int left, int right) {
            if (left <= behavior.parentWidth) {
                params.rightMargin = behavior.parentWidth - left;
            }
        }
    }
}
