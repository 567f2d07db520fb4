package app.core;

import android.view.View;

/**
 * Sets a view's four edges at once (public since API 29).
 */
public final class BoundsApi {
    private BoundsApi() {
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // This needs API 29 or later at run time.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
