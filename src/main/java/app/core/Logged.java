package app.core;

/**
 * A logger that takes debug messages.
 */
public interface Logged {
    /**
     * Takes a finished message only; there is no level or cause.
     */
    void debug(String msg);
}
