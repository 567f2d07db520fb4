// Stand-in for com.google.android.material.bottomsheet.BottomSheetDragHandleView (material 1.12):
// the handle at the top of a bottom sheet; clicking it expands a collapsed sheet and collapses an
// expanded one. R8 names: n = DEF_STYLE_RES, a() = expandOrCollapseBottomSheetIfPossible().
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.AccessibilityDelegateAdapter;

public class BottomSheetDragHandleView extends ImageView {
    /** The default style: none beyond the framework's. */
    public static int n;

    /**
     * The library constructor also applies its default drag-handle style, while this one takes
     * only the framework's ImageView defaults.
     */
    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> a());
        setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 1).bridge);
    }

    /** Toggles the enclosing sheet between expanded and collapsed; false when there is none. */
    public boolean a() {
        BottomSheetBehavior<?> behavior = findBehavior();
        if (behavior == null) {
            return false;
        }
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        return true;
    }

    private BottomSheetBehavior<?> findBehavior() {
        View view = this;
        while (view != null) {
            if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior<?>) behavior;
                }
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
