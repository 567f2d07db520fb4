/*
 * Singleton that, once started, listens to the application's activity lifecycle and records
 * timings as text spans. An activity's creation time is kept until its first resume, which turns
 * it into a view-load span. The first resume of any activity also gives one app-start span,
 * measured from the start call. Spans stay in memory and are read through getSpans.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Performance monitoring: once started it measures how long each activity takes from creation to
 * first resume (and the app start, from start to the first activity's resume), and keeps the
 * measured spans for upload. Nothing leaves the device here.
 */
public final class PerformanceMonitor {
    public static final PerformanceMonitor INSTANCE = new PerformanceMonitor();
    public static boolean started;

    private PerformanceConfig config;
    private long startedAt;
    private boolean appStartMeasured;
    /**
     * Each entry lasts from an activity's creation until its first resume or its destruction,
     * whichever comes first.
     */
    private final Map<Activity, Long> createdAt = new HashMap<>();
    private final List<String> spans = Collections.synchronizedList(new ArrayList<>());

    private PerformanceMonitor() {
    }

    public synchronized void start(PerformanceStartRequest request) {
        config = request.config;
        startedAt = SystemClock.elapsedRealtime();
        // With both switches off, no callbacks are registered, so no spans are ever recorded.
        if (!config.autoInstrumentAppStarts && !config.autoInstrumentActivities) {
            return;
        }
        Application application = (Application) config.context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdAt.put(activity, SystemClock.elapsedRealtime());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long now = SystemClock.elapsedRealtime();
                // Removing the entry means only the first resume after creation is measured. For
                // example, an activity created at 1000 ms and resumed at 1250 ms gives a 250ms
                // span, and its later resumes find no entry.
                Long created = createdAt.remove(activity);
                if (config.autoInstrumentActivities && created != null) {
                    spans.add("ViewLoad/Activity/" + activity.getClass().getSimpleName() + " " + (now - created) + "ms");
                }
                if (config.autoInstrumentAppStarts && !appStartMeasured) {
                    appStartMeasured = true;
                    spans.add("AppStart " + (now - startedAt) + "ms");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops an activity destroyed before it ever resumed, so the map holds no
                // reference to it.
                createdAt.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
        });
    }

    /** The spans measured so far. */
    public List<String> getSpans() {
        // Iterating a synchronized list requires holding its lock, so the copy is made inside that
        // lock.
        synchronized (spans) {
            return new ArrayList<>(spans);
        }
    }
}
