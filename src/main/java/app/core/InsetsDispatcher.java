package app.core;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

/**
 * Below API 30 the platform has no insets animation callback; the compat one sits on the view as
 * a tag listener and gets the raw insets before the view's own listener (InsetsListener).
 */
public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static void dispatch(WindowInsets insets, View view) {
        // This tag slot belongs to androidx's compat animation callback.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Anything else stored in the tag is ignored. The listener's return value is dropped, so
        // the view's own listener still gets the original insets.
        if (tag instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) tag).onApplyWindowInsets(view, insets);
        }
    }
}
