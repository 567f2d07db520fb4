package app.core;

import android.view.View;

/**
 * Click wiring of the paywall's views.
 */
public final class ClickExtensions {
    private ClickExtensions() {
    }

    public static void setOnClickAction(View view, View.OnClickListener listener) {
        // This replaces any earlier click listener, since a view keeps only one.
        view.setOnClickListener(listener);
    }
}
