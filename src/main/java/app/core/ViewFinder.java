package app.core;

import android.view.View;

/**
 * View lookups for custom views that bind their children.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View root) {
        // The same lookup as the other helpers, through ResultKt.
        return ResultKt.findChildViewById(id, root);
    }
}
