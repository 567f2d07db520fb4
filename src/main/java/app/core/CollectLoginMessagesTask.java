/*
 * Gets its whole collect loop from CollectorTask and only marks the messages task.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the login screen's messages and shows each one.
 */
public final class CollectLoginMessagesTask extends CollectorTask {
    public CollectLoginMessagesTask(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Copies flow and handler into a fresh task tied to the given continuation, starting at label
     * 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectLoginMessagesTask(this.flow, this.collector, continuation);
    }
}
