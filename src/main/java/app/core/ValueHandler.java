package app.core;

import kotlin.Function;

/**
 * The function a ValueCollectorAdapter hands each value to; wrappers of the same handler are equal.
 */
public interface ValueHandler extends Function {
    void handle(Object value);
}
