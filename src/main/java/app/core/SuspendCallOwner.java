package app.core;

import kotlin.coroutines.Continuation;

/**
 * An owner with one suspending call, k, under its short name; OwnerContinuation and
 * OwnerContinuation2 are its frames.
 */
public interface SuspendCallOwner {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends, and otherwise its result directly.
     */
    Object k(Object argument, Continuation continuation);
}
