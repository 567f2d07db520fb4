/*
 * A CollectorTask for the auth screens' loading flag, holding the flow and the collector it feeds.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' loading flag.
 */
public final class LoadingContinuation extends CollectorTask {
    public LoadingContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is not used; only the continuation changes between the copy and this instance.
        return new LoadingContinuation(this.flow, this.collector, continuation);
    }
}
