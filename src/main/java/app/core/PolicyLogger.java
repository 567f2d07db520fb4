package app.core;

/**
 * A leveled logger with the policy it logs under by default.
 */
public interface PolicyLogger {
    void flush();

    void logWarning(String message);

    void logError(String message, Throwable throwable);

    void logFailure(String message, Throwable throwable);

    void logException(Exception exception, String context);

    void logDebug(String message);

    void logVerbose(String message);

    void logInfo(String message);

    /**
     * The policy messages are written under when none is given.
     */
    Policy getDefaultConfig();
}
