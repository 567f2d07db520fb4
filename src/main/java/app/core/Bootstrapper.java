package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The UI side of the app's start-up, run by the main activity before it is created: once per
 * process it starts tracking the app's activities, so network state is released when the last
 * one finishes and the resumed one can be found.
 */
public final class Bootstrapper {
    /**
     * This is never reset, so the callbacks stay registered for the life of the process.
     */
    private static boolean started;

    private Bootstrapper() {
    }

    public static synchronized void init(Activity activity) {
        // The class lock guards this check, so a later or recreated activity does not register the
        // callbacks a second time.
        if (started) {
            return;
        }
        started = true;
        Application application = activity.getApplication();
        // Registered before the calling activity starts, so it is counted too.
        application.registerActivityLifecycleCallbacks(SessionActivityTracker.INSTANCE);
        // Keeps the resumed activity for work that needs one later (e.g. a reconnect asking for
        // the VPN permission); a weak reference, so it never keeps an activity alive.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // Each resume overwrites this, so it holds the most recently resumed activity even
                // after that activity pauses.
                ActivityHolder.cachedReference = new WeakReference<>(resumed);
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }
}
