package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the auth screens' loading flag.
 */
public final class LoadingContinuation extends CollectorTask {
    public LoadingContinuation(Flow flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingContinuation(this.flow, this.collector, continuation);
    }
}
