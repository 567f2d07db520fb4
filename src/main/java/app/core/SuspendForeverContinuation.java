/*
 * A two-argument suspend lambda run as a state machine: invoke starts a fresh copy bound to the
 * collector; label 0 calls suspendForever, label 1 is its resumption, and in either case a return
 * means the count flow finished, which is an error.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of a sharing-command flow: it follows the subscriber count and emits START to
 * its collector once the first subscriber comes (see SuspendForeverContinuationKt); it never ends
 * by itself.
 */
public final class SuspendForeverContinuation extends SuspendLambda implements Function2 {
    public final FlowContext subscriptionCount;
    public Transformer collector;
    public int label;

    public SuspendForeverContinuation(FlowContext subscriptionCount, Continuation continuation) {
        super(2, continuation);
        this.subscriptionCount = subscriptionCount;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SuspendForeverContinuation) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy per start keeps label and collector separate when the same lambda is
        // started more than once.
        SuspendForeverContinuation coroutine = new SuspendForeverContinuation(subscriptionCount, continuation);
        coroutine.collector = (Transformer) value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resumption after suspension enters case 1
                // instead of calling suspendForever again.
                label = 1;
                Object outcome = SuspendForeverContinuationKt.suspendForever(collector, subscriptionCount, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                // A value returned directly, without suspending, also means suspendForever
                // finished, which this body treats as an error rather than a normal end.
                throw new IllegalStateException("The subscriber count flow ended");
            }
            case 1:
                ResultKt.throwOnFailure(result);
                throw new IllegalStateException("The subscriber count flow ended");
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
