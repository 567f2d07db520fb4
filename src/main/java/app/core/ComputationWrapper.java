package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Makes a Computation the initializer of a lazy value (kind 0).
 */
public final class ComputationWrapper implements Function0<Object> {
    public final Computation computation;
    public final int kind;

    public ComputationWrapper(Computation computation, int kind) {
        this.computation = computation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Calls run, which reaches whichever name the computation overrides; kind plays no part in
        // the call.
        return computation.run();
    }
}
