/*
 * create returns a new task on the given continuation, carrying over this task's flow and
 * collector; the value argument is not used.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the OAuth email screen's device-limit events.
 */
public final class OAuthEmailRetryAction extends CollectorTask {
    public OAuthEmailRetryAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailRetryAction(this.flow, this.collector, continuation);
    }
}
