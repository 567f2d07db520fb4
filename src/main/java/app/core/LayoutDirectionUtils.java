/*
 * Tells whether a view's resolved layout direction is right to left.
 */
package app.core;

import android.view.View;

/**
 * Layout direction checks.
 */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
