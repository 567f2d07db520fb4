package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A screen state held in a real MutableStateFlow: setValue publishes to collectors, which get the
 * current value first. collect takes its continuation as a plain argument, so the hand-written
 * coroutine bodies can call it from invokeSuspend.
 */
public final class MutableState {
    public final MutableStateFlow flow;

    public MutableState(Object initial) {
        // StateFlow conflates and skips a value equal to the current one, so collectors can miss
        // quick or repeated sets.
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    public final void setValue(Object value) {
        this.flow.setValue(value);
    }

    /**
     * Collects into collector. The continuation is typed Object so Kotlin callers see a plain
     * function they pass their own continuation to.
     */
    public final Object collect(Object collector, Object continuation) {
        // StateFlow collection never completes; this only suspends or ends by cancellation.
        return this.flow.collect(CollectorTask.asFlowCollector(collector), (Continuation) continuation);
    }
}
