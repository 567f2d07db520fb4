package app.core;

/**
 * Converts one value (such as a response body) into another.
 */
public interface Qj {
    Object l(Object value);
}
