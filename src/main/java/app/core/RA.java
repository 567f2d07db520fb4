package app.core;

/**
 * Function of two arguments, as used to fold an Xj context and to run coroutine bodies.
 */
public interface RA {
    Object f(Object first, Object second);
}
