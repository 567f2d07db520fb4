package app.core;

import android.view.View;

/**
 * View helpers as androidx's ViewCompat offers them, on the platform's own View API.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Only the translation Z. The view's z is its elevation plus this value.
     */
    public static float getTranslationZ(View view) {
        return view.getTranslationZ();
    }

    /** Sets (or with null clears) the listener that gets the view's window insets. */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        // Ask for a new pass so the listener sees the current insets.
        view.requestApplyInsets();
    }

    /** The same for a listener of the app's insets type (WindowInsetsCompatListener on WindowInsetsCompat). */
    public static void setOnApplyWindowInsetsListener(View view, WindowInsetsCompatListener listener) {
        // Null clears the listener. Otherwise the platform insets are wrapped for the listener,
        // and its answer is turned back into platform insets with g().
        view.setOnApplyWindowInsetsListener(listener == null ? null : (target, insets) -> listener.c(target, WindowInsetsCompat.h(target, insets)).g());
        // As above: without a new pass, the listener would not see the current insets.
        view.requestApplyInsets();
    }
}
