package app.core;

import android.view.ViewGroup;

/**
 * ViewGroup calls that exist only from a given API level, kept apart so the caller decides
 * when to make them.
 */
public final class ViewGroupApi {
    private ViewGroupApi() {
    }

    /** Added in API 29 (Q). */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        // This method is missing below API 29, so call it only after an API level check.
        viewGroup.suppressLayout(suppress);
    }
}
