/*
 * Each create makes a fresh copy for a new run that keeps this run's flow and collector but takes
 * the new continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the OAuth email screen's completed logins.
 */
public final class OAuthEmailErrorAction extends CollectorTask {
    public OAuthEmailErrorAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OAuthEmailErrorAction(this.flow, this.collector, continuation);
    }
}
