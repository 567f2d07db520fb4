package app.core;

import android.view.View;

/**
 * Reads a view's elevation (its base elevation, without the translation Z).
 */
public final class ViewElevationApi {
    private ViewElevationApi() {
    }

    public static float getElevation(View view) {
        // This excludes translation Z; add getTranslationZ to get the drawn height.
        return view.getElevation();
    }
}
