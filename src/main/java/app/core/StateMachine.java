package app.core;

import kotlin.coroutines.Continuation;

/**
 * A suspending step that moves on each time it is resumed; SuspendStateMachine is its frame.
 */
public interface StateMachine {
    /**
     * As with any suspending call, the result may be COROUTINE_SUSPENDED instead of a value.
     */
    Object resume(Continuation continuation);
}
