// Stand-in for Bugsnag's com.bugsnag.android.Client under the shrunk member names the app calls
// (i: context, q: logger, l: breadcrumbs, d: notify, f: deliver). Nothing leaves the device:
// notified reports and breadcrumbs are kept in memory so tests can read what was recorded, and
// the configuration's auto-detect and session flags are honoured.
package com.bugsnag.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.core.Acceptor;
import app.core.EventFile;

import java.util.ArrayList;
import java.util.List;

public class Client {
    public final Context i;
    public final Logger q;
    public final BreadcrumbState l;
    public final Configuration config;
    private final List<EventFile> delivered = new ArrayList<>();
    private int sessionCount;

    public Client(Context context, Configuration config) {
        this.i = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.q = msg -> Log.d("Bugsnag", msg);
        this.l = new BreadcrumbState(config.getBreadcrumbLimit());
        NativeInterface.client = this;
        if (config.getAutoDetectErrors()) {
            installExceptionHandler();
        }
        if (config.getAutoTrackSessions() && this.i instanceof Application) {
            ((Application) this.i).registerActivityLifecycleCallbacks(new SessionTracker());
        }
    }

    /**
     * Notifies a handled error; the callback may edit the report or drop it by returning false.
     */
    public void d(Throwable throwable, Acceptor onError) {
        if (throwable == null) {
            q.d("Ignoring null throwable passed to notify");
            return;
        }
        f(EventFile.of(throwable, Severity.WARNING, false, app.core.Logger.logcat("Bugsnag")), onError);
    }

    /**
     * Runs the callback on an already built report and records it unless the callback rejects it.
     */
    public void f(EventFile event, Acceptor onError) {
        if (onError != null && !onError.accept(event)) {
            q.d("Skipping notification - onError task returned false");
            return;
        }
        synchronized (delivered) {
            delivered.add(event);
        }
    }

    public void leaveBreadcrumb(String message) {
        if (message == null) {
            return;
        }
        l.add(new Breadcrumb(message, q));
    }

    public List<EventFile> getDeliveredEvents() {
        synchronized (delivered) {
            return new ArrayList<>(delivered);
        }
    }

    public synchronized int getSessionCount() {
        return sessionCount;
    }

    // Uncaught exceptions are recorded as unhandled errors, then passed on to the previous handler.
    private void installExceptionHandler() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            f(EventFile.of(throwable, Severity.ERROR, true, app.core.Logger.logcat("Bugsnag")), null);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    // A session starts each time the app comes to the foreground from having no started activity.
    private final class SessionTracker implements Application.ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            // Every return from no started activity counts here, unlike Bugsnag, which starts a
            // new session only after 30 seconds in the background.
            if (started++ == 0) {
                synchronized (Client.this) {
                    sessionCount++;
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0) {
                started--;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    // g: the user reports are tagged with; b: the extra data they carry.
    public final app.core.UserStore g = new app.core.UserStore();
    public final app.core.MetadataHolder b = new app.core.MetadataHolder();
}
