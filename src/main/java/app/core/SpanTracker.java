package app.core;

/**
 * The performance instrumentation's tracker of open view-load spans; AppState keeps it and the
 * app-start module's activity tracker (AppStateTracker) is built with it.
 */
public final class SpanTracker {
}
