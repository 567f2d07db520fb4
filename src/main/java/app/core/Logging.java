package app.core;

/**
 * The logger that span and attribute code reports to; logcat under the performance tag unless
 * replaced.
 */
public final class Logging {
    /**
     * volatile so a replaced logger is seen on all threads from the next log call on.
     */
    public static volatile Logger logger = Logger.logcat("BugsnagPerformance");

    private Logging() {
    }
}
