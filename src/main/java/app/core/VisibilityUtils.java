package app.core;

import android.view.View;

/**
 * Visibility changes made by transitions.
 */
public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    /** Changes visibility without a layout pass or notifying listeners, as transitions need. */
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
