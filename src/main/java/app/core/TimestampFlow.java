package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A time in epoch milliseconds as a state flow: null until first set, then each new value.
 */
public final class TimestampFlow implements Flow {
    /**
     * Starts at null, so getValue and new collectors see null until setValue is first called.
     */
    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public void setValue(long timestampMs) {
        // A state flow drops equal values, so setting the same time again does not notify
        // collectors.
        state.setValue(Long.valueOf(timestampMs));
    }

    public Long getValue() {
        return (Long) state.getValue();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
