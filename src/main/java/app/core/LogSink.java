package app.core;

/**
 * Where the crash reporter's own diagnostics go: debug lines and warnings, with or without a cause.
 */
public interface LogSink {
    /**
     * Sends the cause's trace along with the message; the one-argument warn has none.
     */
    void warn(String message, Throwable error);

    void debug(String message);

    void warn(String message);
}
