package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Hot event streams: nothing is replayed to late collectors, and a burst waits in a small buffer
 * instead of suspending the billing callback that emits it.
 */
public final class SharedEvents {
    private SharedEvents() {
    }

    public static MutableSharedFlow<Object> create() {
        // Replay 0 and a buffer of 16. With SUSPEND, the emitter waits only once 16 values are
        // pending for a slow collector. With no collector at all, values are dropped.
        return SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    }
}
