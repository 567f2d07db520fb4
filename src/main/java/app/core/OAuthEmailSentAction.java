/*
 * create copies the flow and collector into a new task bound to the continuation it is given,
 * ignoring its value argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the OAuth email screen's error messages.
 */
public final class OAuthEmailSentAction extends CollectorTask {
    public OAuthEmailSentAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailSentAction(this.flow, this.collector, continuation);
    }
}
