package app.core;

/**
 * The screen an analytics event was logged on, by its index in the app's screen list (24 is the
 * premium paywall).
 */
public final class AnalyticsScreen {
    public final int index;

    public AnalyticsScreen(int index) {
        // The index is held as given and not checked against the screen list.
        this.index = index;
    }
}
