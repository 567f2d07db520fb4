package app.core;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that puts the billing controller in the given no-billing status; nothing is
 * owned, so its collectors see an empty purchase list, which makes the no-billing state.
 */
public final class NoBillingCoroutine extends SuspendLambda implements Function2 {
    public final BillingController controller;
    public final Object state;

    public NoBillingCoroutine(BillingController controller, Object state, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new copy, so one instance can be started any number of times.
        return ((NoBillingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoBillingCoroutine(controller, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        // The status is set before the empty list is posted, so a collector that reacts to the
        // list and reads the status sees the no-billing one.
        controller.statusFlow.setValue(state);
        controller.flows.purchasesFlow.tryPost(Collections.emptyList());
        return Unit.INSTANCE;
    }
}
