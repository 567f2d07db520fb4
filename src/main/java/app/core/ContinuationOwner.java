package app.core;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending body; SuspendBodyContinuation is the frame it resumes through.
 */
public interface ContinuationOwner {
    /**
     * As with Kotlin's invokeSuspend, it returns the result, or COROUTINE_SUSPENDED when the body
     * waits.
     */
    Object invokeSuspend(Continuation continuation);
}
