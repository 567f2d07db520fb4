/*
 * Runs as a resumable body with a label that records its progress, and it collects flow into
 * collector through MappedFlow.collectInto. invoke starts a fresh copy, and case 1 finishes once
 * the suspended collection resumes.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands billing readiness (mapped from its status) to the billing collector.
 */
public final class StatusCollectCoroutine extends SuspendLambda implements Function2 {
    public final Object flow;
    public final Object collector;
    /**
     * 0 before the first run and 1 once collecting has begun; any other value means the body was
     * resumed without being started.
     */
    public int label;

    public StatusCollectCoroutine(Object flow, Object collector, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create binds a new instance to the caller's continuation, so each invoke starts from
        // label 0 instead of reusing this one's state.
        return ((StatusCollectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatusCollectCoroutine(flow, collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1.
                label = 1;
                // Collecting ends only when the flow ends or the scope is cancelled.
                Object collected = MappedFlow.collectInto(flow, collector, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A collection that failed while suspended comes back as a failure result and is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
