package app.core;

/**
 * Three log levels plus flush.
 */
public interface AmplitudeLogger {
    void flush();

    void logInfo(String str);

    void logWarning(String str);

    void logError(String str);

    /** An error as the storage migration reports it. */
    default void error(String message) {
        // This is the same as logError, so the migration's errors land in the error log.
        logError(message);
    }
}
