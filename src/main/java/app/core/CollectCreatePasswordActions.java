/*
 * CollectorTask does the collecting; this class only names the actions task.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the create-password screen's actions.
 */
public final class CollectCreatePasswordActions extends CollectorTask {
    public CollectCreatePasswordActions(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Each launch gets its own copy holding the same flow and handler, with a fresh label of 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectCreatePasswordActions(this.flow, this.collector, continuation);
    }
}
