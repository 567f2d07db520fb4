package app.core;

/**
 * The crash reporter as the views and providers ask for it: reports handled errors. The
 * container's CrashReporter (BugsnagStarter) is one.
 */
public interface RemoteExceptionsLogger extends CrashReporter {
    /**
     * For errors already caught; the error's cause holds the original failure.
     */
    void reportException(ReportableError error);
}
