package app.core;

import kotlin.coroutines.Continuation;

/**
 * A cold source of values: process runs it and hands each value to the collector, returning
 * COROUTINE_SUSPENDED while it waits.
 */
public interface ResultProcessor {
    /**
     * Return COROUTINE_SUSPENDED only when continuation will be resumed later.
     */
    Object process(Transformer collector, Continuation continuation);
}
