/*
 * A CollectorTask for the welcome screen's view model events that keeps the flow and collector it
 * was built with.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the welcome screen's view model events.
 */
public final class LiveEventCollectContinuation extends CollectorTask {
    public LiveEventCollectContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored: each new run reuses the stored flow and collector, bound to the
        // new continuation.
        return new LiveEventCollectContinuation(this.flow, this.collector, continuation);
    }
}
