package app.core;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments; Java callers see it as kotlin's Function3.
 */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
