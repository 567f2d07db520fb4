/*
 * CollectorTask performs the collection; this subclass exists only to name the state task.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the create-password screen's state and renders each one.
 */
public final class CollectStateCoroutine extends CollectorTask {
    public CollectStateCoroutine(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Each launch runs in a new task carrying the same flow and handler and the given
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectStateCoroutine(this.flow, this.collector, continuation);
    }
}
