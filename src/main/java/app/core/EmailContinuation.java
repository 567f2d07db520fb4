package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' requests for an email (an OAuth account without one).
 */
public final class EmailContinuation extends CollectorTask {
    public EmailContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmailContinuation(this.flow, this.collector, continuation);
    }
}
