/*
 * A swipe-to-refresh container that claims every gesture with more than one pointer and leaves
 * single-pointer gestures to the standard interception logic.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SinglePointerSwipeRefreshLayout extends SwipeRefreshLayout {
    public SinglePointerSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SinglePointerSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true takes the rest of a multi-touch gesture away from the children. A null
        // event counts as zero pointers and goes to the parent logic.
        int pointerCount = motionEvent != null ? motionEvent.getPointerCount() : 0;
        if (pointerCount > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
