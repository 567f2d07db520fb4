package app.core;

import android.view.View;

/**
 * The view elevation reads added in API 21, under the names the comparators call.
 */
public final class ViewCompatApi21 {
    private ViewCompatApi21() {
    }

    public static float getZ(View view) {
        // Elevation plus translation Z, the height the view is drawn at.
        return view.getZ();
    }
}
