package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the login screen's messages and shows each one.
 */
public final class CollectLoginMessagesTask extends CollectorTask {
    public CollectLoginMessagesTask(Flow flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectLoginMessagesTask(this.flow, this.collector, continuation);
    }
}
