package app.core;

import android.view.View;

/**
 * Callbacks of a view drag helper: which child may be captured, how far it may move, where it
 * is clamped and what happens on release. The defaults allow no movement. The class also
 * carries the null checks that compiled Kotlin code calls through it.
 */
public abstract class ViewDragCallback {

    public ViewDragCallback() {
    }

    /**
     * These throw on null with the given name, as compiled Kotlin callers expect.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether the child under the pointer may be captured for dragging. */
    public abstract boolean isViewDragCapture(int pointerId, View child);

    /** The drag state (idle, dragging, settling) changed. */
    public void onStateChanged(int state) {
    }

    /**
     * The arguments come as left, view, top, not in the usual left, top order.
     */
    public void onViewPositionChanged(int left, View changedView, int top) {
    }

    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
    }

    /** How far the child can move; 0 means it cannot be dragged along that axis. */
    public int getMaxScroll(View child) {
        // The default of 0 keeps the child fixed on both axes until a subclass gives a range.
        return 0;
    }

    public int getExpandedOffset() {
        return 0;
    }

    /**
     * This returns 0, not left, so without an override the child stays at the parent's left edge.
     */
    public int clampHorizontal(int left, View child) {
        return 0;
    }

    /**
     * Likewise, the child stays at top 0 unless this is overridden.
     */
    public int clampVertical(int top, View child) {
        return 0;
    }
}
