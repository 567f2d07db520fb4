package app.core;

/**
 * Converts one value into another (a response body into a string, a number...). Implementations
 * override one of convert and convertValue; each default forwards to the other.
 */
public interface TypeAdapter {
    /**
     * Implementations must override one of the two; with neither, each call recurses until
     * StackOverflowError.
     */
    default Object convert(Object value) {
        return convertValue(value);
    }

    default Object convertValue(Object value) {
        return convert(value);
    }
}
