package app.core;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 for callbacks that implement it under the name parseExtra; invoke forwards
 * to it.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object parseExtra(Object first, Object second);

    /**
     * Implementers write parseExtra only; Kotlin callers reach it through invoke.
     */
    @Override
    default Object invoke(Object first, Object second) {
        return parseExtra(first, second);
    }
}
