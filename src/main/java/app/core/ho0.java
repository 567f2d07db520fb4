package app.core;

import android.view.View;

/**
 * View layout helpers.
 */
public final class ho0 {
    private ho0() {
    }

    public static boolean f(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
