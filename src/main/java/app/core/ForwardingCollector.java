package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows a subscriber count for a sharing-command flow (kind 6): the first count above zero
 * emits START downstream, once per holder; the holder's started flag is set first, so a
 * reentrant count does not emit again.
 */
public final class ForwardingCollector implements FlowCollector {
    public final CompletableDeferredHolder holder;
    public final Transformer downstream;
    public final int kind;

    public ForwardingCollector(CompletableDeferredHolder holder, Transformer downstream, int kind) {
        this.holder = holder;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Counts of zero or below never emit; once started, later counts are ignored, a drop to
        // zero and back included.
        if (((Number) value).intValue() > 0 && !holder.started) {
            // Set before transform, so a count arriving while it suspends finds started already
            // true.
            holder.started = true;
            return downstream.transform(FlowPhase.START, continuation);
        }
        return Unit.INSTANCE;
    }
}
