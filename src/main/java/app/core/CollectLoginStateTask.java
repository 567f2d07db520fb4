/*
 * The state flow is collected by CollectorTask's loop; nothing here changes how.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the login screen's state and renders each one.
 */
public final class CollectLoginStateTask extends CollectorTask {
    public CollectLoginStateTask(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Builds a fresh task for each launch, keeping flow and handler and taking the new
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectLoginStateTask(this.flow, this.collector, continuation);
    }
}
