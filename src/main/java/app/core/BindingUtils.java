package app.core;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Helpers of the hand-written view bindings and suspending view updates.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View root) {
        return ResultKt.findChildViewById(id, root);
    }

    public static Continuation intercepted(Continuation continuation) {
        // intercepted wraps the continuation with its dispatcher, so resuming it runs on that
        // dispatcher.
        return IntrinsicsKt.intercepted(continuation);
    }
}
