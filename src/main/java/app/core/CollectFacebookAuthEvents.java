/*
 * Uses CollectorTask unchanged to feed each sign-in result to the screen's handler.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the Facebook sign-in results.
 */
public final class CollectFacebookAuthEvents extends CollectorTask {
    public CollectFacebookAuthEvents(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * A new instance per launch, so its label starts again at 0 with the same flow and handler.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectFacebookAuthEvents(this.flow, this.collector, continuation);
    }
}
