package app.core;

/**
 * Receives diagnostic lines one message at a time.
 */
public interface MessageLogger {
    /**
     * Each call carries one whole diagnostic message.
     */
    void log(String message);
}
