package app.core;

import android.view.View;

/**
 * An action performed on a view (an accessibility action or a click), returning whether it was
 * handled. The code implements it under three names; an implementation overrides one, and each
 * default forwards around the ring until it reaches the overridden one.
 */
public interface ViewActionListener {
    default boolean onViewClick(View view) {
        return onDragHandleClick(view);
    }

    default boolean onDragHandleClick(View view) {
        return d(view);
    }

    default boolean d(View view) {
        return onViewClick(view);
    }
}
