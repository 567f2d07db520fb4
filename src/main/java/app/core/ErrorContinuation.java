/*
 * A collector coroutine over a flow and a collector. create copies the same pair into a new
 * instance for each new continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Collects the auth screens' errors.
 */
public final class ErrorContinuation extends CollectorTask {
    public ErrorContinuation(Object flow, Object collector, Continuation continuation) {
        super(flow, collector, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The flow and collector are shared, not copied, between instances.
        return new ErrorContinuation(this.flow, this.collector, continuation);
    }
}
