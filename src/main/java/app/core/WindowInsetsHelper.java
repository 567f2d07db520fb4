package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * The insets of the window a view is attached to, as the app's insets type.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** Null while the view is not attached to a window. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        // Read on each call, since the root insets change when the window is resized or rotated.
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? WindowInsetsCompat.h(view, insets) : null;
    }
}
