package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle tracker that the app-compat performance module registers on the Application
 * (ActionDispatcher kind 2). It holds the instrumentation's parts it was built with; the span
 * work it would do per activity is not in the tree, so the callbacks record nothing.
 */
public final class AppStateTracker implements Application.ActivityLifecycleCallbacks {
    public final SpanTracker spanTracker;
    public final ComponentDelegate spanFactory;
    public final PermissionHelper permissionHelper;

    public AppStateTracker(SpanTracker spanTracker, ComponentDelegate spanFactory, PermissionHelper permissionHelper) {
        this.spanTracker = spanTracker;
        this.spanFactory = spanFactory;
        this.permissionHelper = permissionHelper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
