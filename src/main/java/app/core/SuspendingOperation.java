package app.core;

import kotlin.coroutines.Continuation;

/**
 * A suspending operation with one argument; ContinuationState is its frame.
 */
public interface SuspendingOperation {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends, and otherwise its result directly.
     */
    Object execute(Object argument, Continuation continuation);
}
