package app.core;

import android.util.Log;

/**
 * The crash reporter's internal logger: its messages go to the Android log under one tag.
 */
public interface StorageInfo {
    /**
     * All five methods log under this one tag, so filtering the Android log by it shows every
     * message.
     */
    String TAG = "Bugsnag";

    default void info(String message) {
        Log.i(TAG, message);
    }

    default void warn(String message) {
        Log.w(TAG, message);
    }

    default void error(String message) {
        Log.e(TAG, message);
    }

    default void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // A failure the reporter recovers from: logged as a warning, not an error.
    default void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
