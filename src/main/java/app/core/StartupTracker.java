package app.core;

/**
 * When the app process last started (a cold start of the main activity), as a flow that the
 * billing controller follows.
 */
public final class StartupTracker {
    public static final StartupTracker instance = new StartupTracker();
    public static final TimestampFlow startTimeFlow = new TimestampFlow();

    public static void setAppStartTimestamp(long timestampMs) {
        startTimeFlow.setValue(timestampMs);
    }

    /** The last start's wall-clock time, or 0 before the first start. */
    public static long getAppStartTimestamp() {
        Long value = startTimeFlow.getValue();
        // 0 stands for "no start yet", so callers check for 0, never null.
        return value != null ? value : 0L;
    }
}
