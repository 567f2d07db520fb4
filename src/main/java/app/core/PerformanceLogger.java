/*
 * Singleton that writes performance monitoring's warnings and info messages to the Android log
 * under one fixed tag, so they can be filtered together.
 */
package app.core;

import android.util.Log;

/**
 * The log of performance monitoring.
 */
public final class PerformanceLogger {
    public static final PerformanceLogger INSTANCE = new PerformanceLogger();
    private static final String TAG = "BugsnagPerformance";

    private PerformanceLogger() {
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }
}
