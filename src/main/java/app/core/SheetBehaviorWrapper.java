/*
 * Adapts drag callbacks to either a bottom sheet or a side sheet behavior, chosen by kind, so one
 * class serves both. Each callback casts behavior according to kind and forwards to that
 * behavior's members. Capture decides whether a view may be dragged, and the clamp methods hold
 * movement to the sheet's axis and range. Position changes update the behavior, and release picks
 * a target state from velocity and position, then settles the sheet there. Some methods test for 0
 * and others for 1, so only those two values give consistent results.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetBehaviorWrapper extends ViewDragCallback {
    // 0 wraps a BottomSheetBehavior, 1 a SideSheetBehavior
    public final int kind;
    /**
     * Stored as the common base type and cast in every method, so its concrete class must match
     * kind.
     */
    public final CoordinatorLayout.Behavior behavior;

    public SheetBehaviorWrapper(CoordinatorLayout.Behavior behavior, int i) {
        super();
        this.kind = i;
        this.behavior = behavior;
    }

    @Override
    public final void onStateChanged(int i) {
        switch (kind) {
            case 0:
                // Only state 1 is acted on, and only when the behavior's flag (O for the bottom
                // sheet, k for the side sheet) is set; other states are ignored.
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.O) {
                        bottomSheetBehavior.M(1);
                    }
                }
                break;
            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                    if (sideSheetBehavior.k) {
                        sideSheetBehavior.x(1);
                    }
                }
                break;
        }
    }

    @Override
    public int getMaxScroll(View view) {
        switch (kind) {
            case 1:
                // Side sheets report p plus s; bottom sheets fall back to the base value.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                return sideSheetBehavior.p + sideSheetBehavior.s;
            default:
                return super.getMaxScroll(view);
        }
    }

    @Override
    public int getExpandedOffset() {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // With M set the offset is X, otherwise K; clampVertical uses this value as its
                // second bound.
                return bottomSheetBehavior.M ? bottomSheetBehavior.X : bottomSheetBehavior.K;
            default:
                return super.getExpandedOffset();
        }
    }

    @Override
    public final void onViewPositionChanged(int i, View view, int i2) {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) behavior).A(i2);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // If the referenced view still exists, its margins are recomputed from the dragged
                // view's left and right edges, and setLayoutParams reapplies them so the layout
                // picks up the change.
                Reference reference = sideSheetBehavior.u;
                View view2 = reference != null ? (View) reference.get() : null;
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.e.g0(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                // The set is consulted only when non-empty, and the offset i is first passed to
                // e.l.
                Set set = sideSheetBehavior.z;
                if (!set.isEmpty()) {
                    sideSheetBehavior.e.l(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw HashUtils.nextCastError(it);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        switch (kind) {
            case 0:
                // The target starts as 6 (half expanded) and the branches below may replace it;
                // the final value is handed to O to settle the view.
                int i = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // Negative y velocity is an upward fling: with f set it always expands (3);
                // otherwise it expands only if the top is at or above I, and else stays at 6.
                if (f2 < 0.0f) {
                    if (!bottomSheetBehavior.f) {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        bottomSheetBehavior.getClass();
                        if (top <= bottomSheetBehavior.I) {
                            i = 3;
                        }
                    } else {
                        i = 3;
                    }
                } else if (bottomSheetBehavior.M && bottomSheetBehavior.N(view, f2)) {
                    if (Math.abs(f) < Math.abs(f2) && f2 > bottomSheetBehavior.h) {
                        i = 5;
                    } else if (view.getTop() <= (bottomSheetBehavior.X + bottomSheetBehavior.E()) / 2) {
                        if (bottomSheetBehavior.f || Math.abs(view.getTop() - bottomSheetBehavior.E()) < Math.abs(view.getTop() - bottomSheetBehavior.I)) {
                            i = 3;
                        }
                    } else {
                        i = 5;
                    }
                } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                    if (!bottomSheetBehavior.f && Math.abs(view.getTop() - bottomSheetBehavior.I) < Math.abs(view.getTop() - bottomSheetBehavior.K)) {
                        bottomSheetBehavior.getClass();
                    } else {
                        i = 4;
                    }
                } else {
                    // No usable vertical velocity, so the nearest anchor wins. With f set, H
                    // against K picks 3 or 4. Otherwise, for top 300, I 500 and K 900: 300 < 500
                    // and 300 < |300 - 900| = 600, so the sheet expands (3).
                    int top2 = view.getTop();
                    if (bottomSheetBehavior.f) {
                        if (Math.abs(top2 - bottomSheetBehavior.H) < Math.abs(top2 - bottomSheetBehavior.K)) {
                            i = 3;
                        } else {
                            i = 4;
                        }
                    } else {
                        int i2 = bottomSheetBehavior.I;
                        if (top2 < i2) {
                            if (top2 < Math.abs(top2 - bottomSheetBehavior.K)) {
                                i = 3;
                            } else {
                                bottomSheetBehavior.getClass();
                            }
                        } else if (Math.abs(top2 - i2) < Math.abs(top2 - bottomSheetBehavior.K)) {
                            bottomSheetBehavior.getClass();
                        } else {
                            i = 4;
                        }
                    }
                }
                bottomSheetBehavior.getClass();
                bottomSheetBehavior.O(view, i, true);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // The side sheet starts from 3 (expanded) and can only change to 5 (hidden).
                int i3 = 3;
                // Unless e.L accepts the x velocity, the sheet may hide. If e.Y approves, it hides
                // when e.N or e.M agrees. A zero or mostly vertical release snaps to whichever of
                // e.y() and e.z() the left edge is nearer, with ties hiding. Any other horizontal
                // fling hides.
                if (!sideSheetBehavior.e.L(f)) {
                    if (sideSheetBehavior.e.Y(view, f)) {
                        if (sideSheetBehavior.e.N(f, f2) || sideSheetBehavior.e.M(view)) {
                            i3 = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.e.y()) >= Math.abs(left - sideSheetBehavior.e.z())) {
                            i3 = 5;
                        }
                    } else {
                        i3 = 5;
                    }
                }
                sideSheetBehavior.z(view, i3, true);
                break;
        }
    }

    @Override
    public final boolean isViewDragCapture(int i, View view) {
        switch (kind) {
            case 0:
                // Capture is refused in state 1 or while g0 is set. In state 3 with i equal to e0,
                // it is also refused while the referenced child can still scroll up. Otherwise
                // only the referenced view Y is captured.
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                int i2 = bottomSheetBehavior.P;
                boolean z = false;
                if (i2 == 1 || bottomSheetBehavior.g0) {
                    return false;
                }
                if (i2 == 3 && bottomSheetBehavior.e0 == i) {
                    Reference reference = bottomSheetBehavior.a0;
                    View view2 = reference != null ? (View) reference.get() : null;
                    if (view2 != null && view2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference reference2 = bottomSheetBehavior.Y;
                if (reference2 != null && reference2.get() == view) {
                    z = true;
                }
                return z;
            default:
                // The side sheet captures only its referenced view t, and never while l is 1.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                int i3 = sideSheetBehavior.l;
                boolean z2 = false;
                if (i3 != 1) {
                    Reference reference3 = sideSheetBehavior.t;
                    if (reference3 != null && reference3.get() == view) {
                        z2 = true;
                    }
                }
                return z2;
        }
    }

    @Override
    public final int clampHorizontal(int i, View view) {
        switch (kind) {
            case 0:
                // Bottom sheets never move sideways, so the current left is kept; side sheets
                // clamp i between e.C() and e.B().
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                return CoroutineLaunchersKt.clamp(i, sideSheetBehavior.e.C(), sideSheetBehavior.e.B());
        }
    }

    @Override
    public final int clampVertical(int i, View view) {
        switch (kind) {
            case 0:
                // The vertical position is clamped between E() and the expanded offset; side
                // sheets keep their current top.
                return CoroutineLaunchersKt.clamp(i, ((BottomSheetBehavior) behavior).E(), getExpandedOffset());
            default:
                return view.getTop();
        }
    }
}
