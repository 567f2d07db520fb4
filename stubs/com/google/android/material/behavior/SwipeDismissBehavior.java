// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (material 1.12): the
// CoordinatorLayout behavior that lets a child be swiped away, with the members the app calls.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int h = 2;

    /** Whether the view may be swiped away; any view by default. */
    public boolean w(View view) {
        return true;
    }
}
