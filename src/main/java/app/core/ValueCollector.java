package app.core;

/**
 * Takes the values of a state flow one at a time, without suspending.
 */
public interface ValueCollector {
    void emit(Object value);
}
