/*
 * CollectorTask collects the flow and hands each login on; this type only names the task.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the login screen's successful logins.
 */
public final class CollectLoginSuccessTask extends CollectorTask {
    public CollectLoginSuccessTask(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Fresh instance per launch, same flow and handler, label back at 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectLoginSuccessTask(this.flow, this.collector, continuation);
    }
}
