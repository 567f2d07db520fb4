package app.core;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending body; SuspendContinuation4 is the frame it resumes through.
 */
public interface ContinuationOwner {
    Object invokeSuspend(Continuation continuation);
}
