package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the emails a password reset link went to.
 */
public final class CollectDialogEvents extends CollectorTask {
    public CollectDialogEvents(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * A new instance per call, because reusing this one would start at its old label instead of 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectDialogEvents(this.flow, this.collector, continuation);
    }
}
