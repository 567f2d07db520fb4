/*
 * For every start, create yields a new instance tied to the new continuation, sharing this one's
 * flow and collector.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the OAuth email screen's sending flag.
 */
public final class OAuthEmailSendingAction extends CollectorTask {
    public OAuthEmailSendingAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailSendingAction(this.flow, this.collector, continuation);
    }
}
