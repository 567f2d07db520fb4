package app.core;

import android.util.Log;

/**
 * Logs failures that are dropped on purpose, so they still show in the log.
 */
public final class ErrorLogging {
    private static final String TAG = "Bugsnag";

    private ErrorLogging() {
    }

    public static void logThrowable(Throwable throwable) {
        // Logged at warning level, since the failure is dropped and not rethrown.
        Log.w(TAG, "Background task failed", throwable);
    }
}
