package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the state of the bottom subscription button.
 */
public final class CollectSubscriptionInfo extends CollectorTask {
    public CollectSubscriptionInfo(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * A fresh task for every invocation; only the continuation passed in differs from this one.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectSubscriptionInfo(this.flow, this.collector, continuation);
    }
}
