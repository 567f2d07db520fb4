package app.core;

import android.view.View;

/**
 * Child lookups of the hand-written view bindings.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }

    public static View findViewById(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }
}
