package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the password recovery screen's state and renders each one.
 */
public final class PasswordRecoveryStateLoader extends CollectorTask {
    public PasswordRecoveryStateLoader(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * Each start gets a fresh copy bound to the new continuation, sharing the same flow and
     * collector.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasswordRecoveryStateLoader(this.flow, this.collector, continuation);
    }
}
