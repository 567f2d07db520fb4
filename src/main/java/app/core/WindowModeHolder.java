package app.core;

/**
 * What the multi-window mode collector (AppStateChangeActions kind 2) reports to: the log line for
 * every change and the analytics that hears each entry into multi-window mode.
 */
public final class WindowModeHolder {
    public static final Logger logger = Logger.logcat("WindowMode");
    /**
     * Both are made once, on first use of the class, and shared by every report.
     */
    public static final Analytics handler = AnalyticsFactory.getInstance();

    private WindowModeHolder() {
    }
}
