package app.core;

/**
 * The app's crash reporter, as it is bound in the DI container: reports handled errors and tags
 * reports with the user.
 */
public interface CrashReporter {
    void reportException(ReportableError error);

    /**
     * Reports sent after this call carry userId.
     */
    void setUserId(String userId);
}
