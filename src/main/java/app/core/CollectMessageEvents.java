package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the messages shown briefly.
 */
public final class CollectMessageEvents extends CollectorTask {
    public CollectMessageEvents(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Each invocation gets its own task, so a finished run's label is never reused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectMessageEvents(this.flow, this.collector, continuation);
    }
}
