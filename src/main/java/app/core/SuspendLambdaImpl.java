/*
 * Runs its transform against a collector. It can be recreated with a new context, capacity and
 * overflow setting while keeping the same transform.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambdaImpl extends SuspendLambdaBase {

    @Override
    public final FlowBase create(Composable context, int capacity, BufferOverflow onBufferOverflow) {
        return new SuspendLambdaImpl(this.transform, context, capacity, onBufferOverflow);
    }

    @Override
    public final ResultProcessor getTransform() {
        return this.transform;
    }

    @Override
    public final Object collect(Transformer collector, Continuation continuation) {
        Object result = this.transform.process(collector, continuation);
        // A suspension marker is passed up unchanged so the caller suspends; any other result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public SuspendLambdaImpl(ResultProcessor transform, Composable context, int capacity, BufferOverflow onBufferOverflow) {
        super(transform, context, capacity, onBufferOverflow);
    }
}
