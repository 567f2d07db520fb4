package app.core;

/**
 * A function of one value (InitializerFactory is the one that makes initializer builders).
 */
public interface ConnectionErrorHandler {
    /**
     * Argument and result are untyped; each implementation defines what they hold.
     */
    Object invoke(Object value);
}
