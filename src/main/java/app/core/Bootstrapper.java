package app.core;

import android.app.Activity;
import android.app.Application;

/**
 * The UI side of the app's start-up, run by the main activity before it is created: once per
 * process it makes sure the app context is known and starts tracking the app's activities, so
 * network state is released when the last one finishes.
 */
public final class Bootstrapper {
    private static boolean started;

    private Bootstrapper() {
    }

    public static synchronized void init(Activity activity) {
        if (started) {
            return;
        }
        started = true;
        Application application = activity.getApplication();
        // The Application normally sets it; an activity started on its own (e.g. in a test) still
        // gets one.
        if (ServiceLocator.appContext == null) {
            ServiceLocator.appContext = application;
        }
        // Registered before the calling activity starts, so it is counted too.
        application.registerActivityLifecycleCallbacks(SessionActivityTracker.INSTANCE);
    }
}
