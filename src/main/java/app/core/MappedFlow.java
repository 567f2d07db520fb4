package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow whose values are those of its upstream mapped (or filtered) by kind:
 * 1 drops nulls; 6 turns an app start time into true for a start the owner's purchases were not
 * yet refreshed for (else drops it); 7 turns a billing status into whether billing is ready.
 * Other kinds pass values through.
 */
public final class MappedFlow implements Flow {
    public final Object upstream;
    public final Object owner;
    public final int kind;

    public MappedFlow(Object upstream, Object owner, int kind) {
        this.upstream = upstream;
        this.owner = owner;
        this.kind = kind;
    }

    public MappedFlow(Object upstream, int kind) {
        this(upstream, null, kind);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Returning Unit without calling emit drops that upstream value; nothing reaches the
        // collector for it.
        return collectInto(upstream, (FlowCollector) (value, cont) -> {
            switch (kind) {
                case 1:
                    return value == null ? Unit.INSTANCE : collector.emit(value, cont);
                case 6: {
                    if (value == null) {
                        return Unit.INSTANCE;
                    }
                    long start = ((Number) value).longValue();
                    // A start equal to refreshedForStart was already refreshed for, so it is
                    // dropped; any other start emits true, never false.
                    return start == ((BillingController) owner).refreshedForStart ? Unit.INSTANCE : collector.emit(Boolean.TRUE, cont);
                }
                case 7:
                    // The upstream value itself is ignored; each emission just triggers a fresh
                    // read of isConnected.
                    return collector.emit(Boolean.valueOf(((BillingController) owner).isConnected()), cont);
                default:
                    return collector.emit(value, cont);
            }
        }, continuation);
    }

    /**
     * Collects flow (a kotlinx Flow) into collector, which is a FlowCollector or the app's
     * Transformer; used by the collect coroutines.
     */
    public static Object collectInto(Object flow, Object collector, Continuation continuation) {
        FlowCollector flowCollector;
        if (collector instanceof FlowCollector) {
            flowCollector = (FlowCollector) collector;
        } else {
            Transformer transformer = (Transformer) collector;
            // Adapts a Transformer so both collector kinds collect the same way.
            flowCollector = (value, cont) -> transformer.transform(value, cont);
        }
        return ((Flow) flow).collect(flowCollector, continuation);
    }
}
