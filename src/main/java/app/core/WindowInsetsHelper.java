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
    public static ds0 getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? ds0.h(view, insets) : null;
    }
}
