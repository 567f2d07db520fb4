package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the Facebook sign-in results.
 */
public final class CollectEventCoroutine3 extends CollectorTask {
    public CollectEventCoroutine3(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectEventCoroutine3(this.flow, this.collector, continuation);
    }
}
