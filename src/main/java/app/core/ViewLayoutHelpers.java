/*
 * Answers whether a view's resolved layout direction is right to left.
 */
package app.core;

import android.view.View;

/**
 * View layout helpers.
 */
public final class ViewLayoutHelpers {
    private ViewLayoutHelpers() {
    }

    /**
     * True only for right to left; left-to-right views give false.
     */
    public static boolean f(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
