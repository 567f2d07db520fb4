package app.core;

import kotlin.coroutines.Continuation;

/**
 * A collector that transforms each value in a suspending call; ResumeState is its frame.
 */
public interface TransformingCollector {
    /**
     * Kotlin's suspend convention: returns the result, or COROUTINE_SUSPENDED while suspended.
     */
    Object transform(Object value, Continuation continuation);
}
