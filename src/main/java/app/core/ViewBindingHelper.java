package app.core;

import android.view.View;

/**
 * Child lookups of the custom views' hand-written bindings.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    /** The child of root with the id, or null; see ResultKt.findChildViewById. */
    public static View findViewOrNull(int id, View root) {
        // Delegates to ResultKt, so this lookup finds children the same way as the other lookup
        // helpers.
        return ResultKt.findChildViewById(id, root);
    }
}
