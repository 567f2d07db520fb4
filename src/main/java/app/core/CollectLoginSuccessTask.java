package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the login screen's successful logins.
 */
public final class CollectLoginSuccessTask extends CollectorTask {
    public CollectLoginSuccessTask(Flow flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectLoginSuccessTask(this.flow, this.collector, continuation);
    }
}
