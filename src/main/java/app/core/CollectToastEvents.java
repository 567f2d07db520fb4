package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the one-off warnings (disabled two-factor authentication).
 */
public final class CollectToastEvents extends CollectorTask {
    public CollectToastEvents(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Copies itself per launch so two collections never share a label or continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectToastEvents(this.flow, this.collector, continuation);
    }
}
