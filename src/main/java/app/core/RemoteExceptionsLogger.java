package app.core;

/**
 * The crash reporter as the views and providers ask for it: reports handled errors. The
 * container's p40 (BugsnagStarter) is one.
 */
public interface RemoteExceptionsLogger extends p40 {
    void reportException(ReportableError error);
}
