package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the login screen's OAuth follow-ups (email or confirmation needed).
 */
public final class CollectOAuthEventsTask extends CollectorTask {
    public CollectOAuthEventsTask(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * New instance per call so the state machine starts in case 0 instead of an old state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectOAuthEventsTask(this.flow, this.collector, continuation);
    }
}
