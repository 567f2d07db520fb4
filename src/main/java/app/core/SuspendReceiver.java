package app.core;

import kotlin.coroutines.Continuation;

/**
 * Takes a value in a suspending call; CoroutineFrame is its frame.
 */
public interface SuspendReceiver {
    /**
     * Returns COROUTINE_SUSPENDED while it waits, and otherwise its result directly.
     */
    Object receive(Object value, Continuation continuation);
}
