package app.core;

/**
 * Turns one value into another, e.g. an event record into the bytes sent for it, or a database
 * into the rows read from it.
 */
public interface ErrorEventSource {
    /**
     * Untyped both ways; callers cast the result to what that use expects.
     */
    Object apply(Object value);
}
