package app.core;

/**
 * Sends handled errors to crash reporting (BugsnagStarter does, when the user allows it).
 */
public interface RemoteExceptionsLogger {
    void reportException(ReportableError error);
}
