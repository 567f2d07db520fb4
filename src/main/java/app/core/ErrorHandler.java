package app.core;

/**
 * A callback given one value (null when there is none) that answers with its result.
 */
public interface ErrorHandler {
    /**
     * Implementations get null when there is no value and must not assume one.
     */
    Object apply(Object value);
}
