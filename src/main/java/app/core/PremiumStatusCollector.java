package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Premium status coroutine, in two forms. Built with the subscriptions manager (kind 0) it asks
 * the store again: products and purchases when forced or not loaded yet, else only the purchases,
 * so the status is checked each time a paywall opens. Built with a flow and a handler (kind 1) it
 * hands each premium flag to the handler until its scope ends.
 */
public final class PremiumStatusCollector extends SuspendLambda implements Function2 {
    public final int kind;
    public final SubscriptionsManager manager;
    public final boolean force;
    public final Flow flow;
    public final FlowCollector handler;
    public int label;

    public PremiumStatusCollector(SubscriptionsManager manager, boolean force, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.manager = manager;
        this.force = force;
        this.flow = null;
        this.handler = null;
    }

    public PremiumStatusCollector(Flow flow, FlowCollector handler, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.manager = null;
        this.force = false;
        this.flow = flow;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Works on a fresh copy from create, so every invoke starts at label 0 whatever state this
        // instance is in.
        return ((PremiumStatusCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the kind's own fields; the fields of the other form stay null.
        return kind == 0 ? new PremiumStatusCollector(manager, force, continuation) : new PremiumStatusCollector(flow, handler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (kind == 0) {
                    SubscriptionsManager.Products products = (SubscriptionsManager.Products) manager.productsFlow.getValue();
                    // A refresh reloads both products and purchases. It runs when forced, still
                    // loading, or after an error, so a failed products load is retried the next
                    // time a paywall opens.
                    if (force || products.loading || products.error) {
                        manager.refresh();
                    } else {
                        manager.loadPurchases();
                    }
                    // Kind 0 finishes at once without suspending; it never reaches label 1.
                    return Unit.INSTANCE;
                }
                // Set before collect, so a resume after suspension lands in case 1 and does not
                // collect a second time.
                this.label = 1;
                if (this.flow.collect(this.handler, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the coroutine was resumed before it was started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
