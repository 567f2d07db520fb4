/*
 * Coordinator layout behavior that ties a child view to sibling views. CoordinatorLayout asks
 * layoutDependsOn about each sibling and, for each sibling that returns true, calls
 * onDependentViewChanged when that sibling moves or resizes; both methods check the parent
 * argument first.
 */
package com.caltarex.component.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.BottomSheetCompanion;
import app.core.CoreUtils;

public final class BottomSheetBottomViewBehavior extends CoordinatorLayout.Behavior<View> {
    public static final BottomSheetCompanion Companion = new BottomSheetCompanion();
    private static final float BOTTOM_VIEW_COLLAPSE_THRESHOLD_RATIO = 0.25f;

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        CoreUtils.checkNotNullParameter(coordinatorLayout, "parent");
        return dependency.hashCode() == 0;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        CoreUtils.checkNotNullParameter(coordinatorLayout, "parent");
        CoreUtils.checkNotNullParameter(dependency, "dependency");
        throw null;
    }
}
