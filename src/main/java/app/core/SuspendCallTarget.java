package app.core;

import kotlin.coroutines.Continuation;

/**
 * A suspending call with one argument; ContinuationHolder is its frame.
 */
public interface SuspendCallTarget {
    /**
     * Either returns its result or COROUTINE_SUSPENDED and resumes continuation later.
     */
    Object call(Object argument, Continuation continuation);
}
