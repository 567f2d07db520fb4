package app.core;

import android.view.View;

/**
 * View lookups for bindings and custom views.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View root) {
        // Delegates to ResultKt, like the other lookup helpers.
        return ResultKt.findChildViewById(id, root);
    }

    /**
     * The same lookup as findChildViewById.
     */
    public static View findChildView(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }
}
