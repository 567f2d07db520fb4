/*
 * Wraps an upstream ResultProcessor. process hands the upstream a ModeFlowCollector built from
 * this instance, a fresh holder and the downstream transformer, and it reports any completed
 * result as Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

public final class WrappingFlow implements ResultProcessor {
    public final ResultProcessor upstream;

    public WrappingFlow(ResultProcessor resultProcessor) {
        this.upstream = resultProcessor;
    }

    @Override
    public final Object process(Transformer transformer, Continuation continuation) {
        Ref.ObjectRef mutableRef = new Ref.ObjectRef();
        // Each call gets its own holder starting at the NO_VALUE sentinel, so separate collections
        // share no state.
        mutableRef.element = IoUtils.NO_VALUE;
        Object process = this.upstream.process(new ModeFlowCollector(this, mutableRef, transformer), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other
        // result is replaced by Unit.
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }
}
