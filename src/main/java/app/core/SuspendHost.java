/*
 * Collectable flow that wraps a source. process wraps the incoming collector in a
 * CollectorWrapper, with mode 1 for kind 0 and 6 otherwise, and lets the source drive it. collect
 * goes through the same path.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendHost implements ResultProcessor, PermissionCallbackSource {

    public final int kind;
    public final ExtendedMarker source;

    public SuspendHost(ExtendedMarker flowScope, int i) {
        this.kind = i;
        this.source = flowScope;
    }

    @Override
    public final Object process(Transformer transformer, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                CollectorWrapper wrapper = new CollectorWrapper(transformer, 1);
                Object result = this.source.process(wrapper, continuation);
                // A suspended marker is returned as is, so the caller suspends too; any other
                // result means collection finished and is reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                CollectorWrapper wrapper = new CollectorWrapper(transformer, 6);
                Object result = this.source.process(wrapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /** SuspendCollectLambda's name for process. */
    @Override
    public final Object collect(PermissionCallbackAction2 request, Continuation continuation) {
        return process(request, continuation);
    }
}
