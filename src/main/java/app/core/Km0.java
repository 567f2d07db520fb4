package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * View helpers that take the app's insets type.
 */
public final class Km0 {
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    private Km0() {
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static ds0 j(View view, ds0 insets) {
        WindowInsets platform = insets.g();
        if (platform == null) {
            return insets;
        }
        WindowInsets result = view.onApplyWindowInsets(platform);
        return result.equals(platform) ? insets : ds0.h(view, result);
    }
}
