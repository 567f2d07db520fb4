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
 * Coroutine body shared by the screens' collectors: it collects one flow (a state, an event stream)
 * and hands every value to the screen's handler, whichever callback form the handler has. The
 * screens launch one per stream so a slow handler holds up only its own stream. Subclasses only
 * name the task and copy themselves in create.
 */
public abstract class CollectorTask extends SuspendLambda implements Function2 {
    /** A Flow, or a MutableState (a view model's screen state). */
    public final Object flow;
    public final Object collector;
    public int label;

    public CollectorTask(Object flow, Object collector, Continuation continuation) {
        // Arity 2: it is invoked with the coroutine scope and the continuation.
        super(2, continuation);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Always runs a fresh copy made by create, so a reused lambda never resumes an old state.
        return ((CollectorTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collecting, so a resume after suspension lands in case 1.
                this.label = 1;
                // A MutableState is collected through its flow; anything else must be a Flow, or
                // this cast throws.
                Flow source = this.flow instanceof MutableState ? ((MutableState) this.flow).flow : (Flow) this.flow;
                Object outcome = source.collect(asFlowCollector(this.collector), this);
                // When suspended, collection goes on and this call returns at once, to be resumed
                // later.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                // The flow ended (event channels and states normally never do).
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The handler as a FlowCollector, for each callback form the screens pass. */
    public static FlowCollector asFlowCollector(Object handler) {
        // A FlowCollector is used as it is, with no wrapper.
        if (handler instanceof FlowCollector) {
            return (FlowCollector) handler;
        }
        // Order matters: a handler of several forms gets the first match, with Transformer before
        // the function forms.
        return (value, continuation) -> {
            if (handler instanceof Transformer) {
                return ((Transformer) handler).transform(value, continuation);
            }
            if (handler instanceof ValueCallback) {
                ((ValueCallback) handler).accept(value);
                return Unit.INSTANCE;
            }
            if (handler instanceof Function2) {
                return ((Function2) handler).invoke(value, continuation);
            }
            if (handler instanceof Function1) {
                ((Function1) handler).invoke(value);
                return Unit.INSTANCE;
            }
            // An unsupported handler fails only when the first value arrives, not at launch.
            throw new IllegalStateException("Cannot hand values to " + handler.getClass().getName());
        };
    }
}
