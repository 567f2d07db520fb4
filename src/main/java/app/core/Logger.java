package app.core;

import android.util.Log;

/**
 * The app's logger: instances receive debug, info and error lines (warn falls back to info);
 * the static forms write straight to logcat for code that logs under its own tag.
 */
public interface Logger {
    void error(String msg, Throwable throwable);

    void info(String msg);

    void debug(String msg);

    /**
     * This default sends warnings to info; logcat() overrides it with a real warning.
     */
    default void warn(String msg) {
        info(msg);
    }

    static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    // Formatting is skipped when the tag is not loggable at debug level, as the callers only
    // pass diagnostics.
    static void d(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    /**
     * Always info level under the fixed tag "App", whoever calls it.
     */
    static void log(String msg) {
        Log.i("App", msg);
    }

    /**
     * A logger writing to logcat under one tag.
     */
    static Logger logcat(String tag) {
        // Each call makes a new logger that keeps the given tag.
        return new Logger() {
            @Override
            public void error(String msg, Throwable throwable) {
                Log.e(tag, msg, throwable);
            }

            @Override
            public void info(String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void debug(String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void warn(String msg) {
                Log.w(tag, msg);
            }
        };
    }
}
