package app.core;

import android.util.Log;

import java.util.Locale;

/**
 * Logcat lines of a service connector under its tag; debug lines are formatted only when the tag
 * is loggable at debug level.
 */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String msg) {
        Log.i(this.tag, msg);
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            // Locale.US keeps digits and separators the same whatever the device locale.
            Log.d(this.tag, String.format(Locale.US, format, args));
        }
    }
}
