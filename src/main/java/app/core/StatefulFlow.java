package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * The command flow of a sharing that starts at once: it emits START and completes, so the shared
 * upstream starts immediately and is never stopped.
 */
public final class StatefulFlow implements Flow {
    /**
     * One command only: after START the flow completes, and a sharing given no further command
     * keeps its upstream running.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The collector's result (Unit or COROUTINE_SUSPENDED) is this call's result.
        return collector.emit(SharingCommand.START, continuation);
    }
}
