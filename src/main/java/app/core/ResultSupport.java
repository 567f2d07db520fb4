package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Result and continuation helpers for the coroutine machinery written in Java.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Object createFailure(Throwable exception) {
        // Boxes a thrown error so resumeWith can take it; throwOnFailure rethrows it.
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        // Rethrows a boxed failure; any other value returns normally.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The continuation wrapped by its context's dispatcher, so resuming it dispatches. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
