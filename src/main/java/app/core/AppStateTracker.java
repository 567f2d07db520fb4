package app.core;

/**
 * Activity lifecycle tracker that the app-compat performance module registers on the Application
 * (ActionDispatcher kind 2). It holds the instrumentation's parts it was built with; the span
 * work it would do per activity is not in the tree, so it follows no event of ActivityCallbacks.
 */
public final class AppStateTracker extends ActivityCallbacks {
    public final SpanTracker spanTracker;
    public final ComponentDelegate spanFactory;
    public final PermissionHelper permissionHelper;

    /**
     * Stores the parts it is given unchanged and does not reject null. The spanFactory field holds
     * a ComponentDelegate.
     */
    public AppStateTracker(SpanTracker spanTracker, ComponentDelegate spanFactory, PermissionHelper permissionHelper) {
        this.spanTracker = spanTracker;
        this.spanFactory = spanFactory;
        this.permissionHelper = permissionHelper;
    }
}
