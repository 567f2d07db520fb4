package app.core;

import kotlin.coroutines.Continuation;

/**
 * A suspending call without arguments; SuspendingContinuation is its frame.
 */
public interface SuspendTarget {
    /**
     * Either completes directly with its result or returns COROUTINE_SUSPENDED.
     */
    Object invoke(Continuation continuation);
}
