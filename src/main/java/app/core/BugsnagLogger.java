/*
 * Sends warning and debug messages to the Android log under one fixed tag. The shared INSTANCE
 * lets callers use this sink without creating their own.
 */
package app.core;

import android.util.Log;

public final class BugsnagLogger implements LogSink {
    public static final BugsnagLogger INSTANCE = new BugsnagLogger();
    private static final String TAG = "Bugsnag";

    @Override // app.core.LogSink
    public void warn(String str, Throwable th) {
        Log.w(TAG, str, th);
    }

    @Override // app.core.LogSink
    public void debug(String str) {
        Log.d(TAG, str);
    }

    @Override // app.core.LogSink
    public void warn(String str) {
        Log.w(TAG, str);
    }
}
