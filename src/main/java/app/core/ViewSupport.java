package app.core;

import android.view.View;

/**
 * View helpers under the names the app's copies of library code call them by.
 */
public final class ViewSupport {
    /**
     * Copied from View at compile time, so it always equals the platform constant.
     */
    public static final int OVER_SCROLL_ALWAYS = View.OVER_SCROLL_ALWAYS;

    private ViewSupport() {
    }

    // Views not yet attached get their insets dispatched once they attach.
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
