package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body of the server choice screen: collects the view model's server list and hands
 * each new list to the adapter through the screen's function reference. Runs in the screen's
 * scope, so it stops with the view.
 */
public final class ServerListCollector extends SuspendLambda implements Function2 {
    public final Flow servers;
    public final Object onServers;
    /**
     * 0 before collecting starts and 1 once collect has been called. Any other value is invalid.
     */
    public int label;

    public ServerListCollector(Flow servers, Object onServers, Continuation continuation) {
        super(2, continuation);
        this.servers = servers;
        this.onServers = onServers;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerListCollector(this.servers, this.onServers, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy bound to the given continuation, so one instance
        // can be started more than once.
        return ((ServerListCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is set before collect, so a resume after suspension lands in case 1
                // and finishes.
                if (this.servers.collect(collector(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached when the flow completes; a failed collection is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * The screen's reference takes each list as a value callback (FragmentFunctionReference), or
     * is a collector or one-argument function of its own.
     */
    private FlowCollector collector() {
        Object target = this.onServers;
        // A collector is used as is; anything else is wrapped.
        if (target instanceof FlowCollector) {
            return (FlowCollector) target;
        }
        return new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                if (target instanceof ValueCallback) {
                    ((ValueCallback) target).accept(value);
                } else {
                    ((Function1) target).invoke(value);
                }
                // The callback's result is ignored, and emitting never suspends.
                return Unit.INSTANCE;
            }
        };
    }
}
