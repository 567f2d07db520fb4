package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the create-password screen's actions.
 */
public final class CollectEventCoroutine2 extends CollectorTask {
    public CollectEventCoroutine2(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectEventCoroutine2(this.flow, this.collector, continuation);
    }
}
