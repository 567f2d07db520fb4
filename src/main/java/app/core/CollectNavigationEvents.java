package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects, for the profile settings screen, the requests to leave the screen.
 */
public final class CollectNavigationEvents extends CollectorTask {
    public CollectNavigationEvents(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    /**
     * A fresh task per invoke; flow and handler are shared, while label and continuation are new.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectNavigationEvents(this.flow, this.collector, continuation);
    }
}
