package app.core;

import kotlin.coroutines.Continuation;

/**
 * Watches the session for a change; ResumableContinuation is the frame of its suspending check.
 */
public interface SessionMonitor {
    /**
     * Returns the result, or the coroutine suspension marker while the check is suspended.
     */
    Object checkSessionChange(Continuation continuation);
}
