/*
 * Works as a two-step state machine: invoke makes a fresh copy bound to the caller's continuation
 * and starts it, and label separates the first entry from the resume after collection suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that follows the VPN connection state for the activity's handler, for as long as the activity lives.
 */
public final class NotificationCoroutine extends SuspendLambda implements Function2 {
    public final Object flow;
    public final Object collector;
    /**
     * 0 until the first run, 1 once collection has begun.
     */
    public int label;

    public NotificationCoroutine(Object flow, Object collector, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationCoroutine(flow, collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before collecting so that a resume after suspension lands in case 1 rather
                // than collecting again.
                label = 1;
                // Collecting ends only when the flow ends or the scope is cancelled.
                Object collected = MappedFlow.collectInto(flow, collector, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // The suspended marker tells the caller that this coroutine resumes later
                    // through itself.
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows any failure the collection ended with; otherwise the coroutine finishes
                // with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
