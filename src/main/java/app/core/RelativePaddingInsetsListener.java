package app.core;

import android.view.View;

/**
 * Receives a view's window insets with its initial relative padding, changed in place.
 */
public interface RelativePaddingInsetsListener {
    /**
     * Changes made to padding here are made to the caller's object.
     */
    WindowInsetsCompat e(View view, WindowInsetsCompat insets, RelativePadding padding);
}
