/*
 * The collect loop lives in CollectorTask; this subclass only gives the events task its type.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the create-password screen's one-off events.
 */
public final class CollectEventCoroutine extends CollectorTask {
    public CollectEventCoroutine(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Returns a fresh task sharing flow and handler but bound to the new continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectEventCoroutine(this.flow, this.collector, continuation);
    }
}
