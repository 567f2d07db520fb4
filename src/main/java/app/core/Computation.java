package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments. The code implements and calls it under several method names; an
 * implementation overrides one of them, and each default forwards to the next name of the ring
 * until it reaches the overridden one.
 */
public interface Computation extends Function0<Object> {

    /**
     * Exactly one name must be overridden; with none, the calls circle the ring until
     * StackOverflowError. For example, if only get is overridden, invoke goes through compute,
     * computeNext, run and create to get.
     */
    @Override
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return computeNext();
    }

    default Object computeNext() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        return get();
    }

    default Object get() {
        return resolve();
    }

    default Object resolve() {
        return runReader();
    }

    default Object runReader() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
