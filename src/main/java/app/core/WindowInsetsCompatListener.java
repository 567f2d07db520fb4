package app.core;

import android.view.View;

/**
 * Listener for window insets dispatched to a view; returns the insets left for its children.
 */
public interface WindowInsetsCompatListener {
    /**
     * The returned insets, not the argument, are what the children receive.
     */
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);
}
