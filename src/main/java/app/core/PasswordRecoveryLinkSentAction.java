/*
 * Collection task for the recovery screen's link-sent events. create makes a fresh copy tied to
 * the same flow and collector for each new continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the password recovery screen's link-sent events.
 */
public final class PasswordRecoveryLinkSentAction extends CollectorTask {
    public PasswordRecoveryLinkSentAction(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasswordRecoveryLinkSentAction(this.flow, this.collector, continuation);
    }
}
