package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function; definitions take the requesting scope and the injection parameters.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
