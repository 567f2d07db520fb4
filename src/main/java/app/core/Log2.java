package app.core;

import android.util.Log;

/**
 * The HTTP stack's logger. Its levels are Android's priorities (4 info, 5 warning), so a message
 * goes to logcat unchanged, with the stack trace of t when there is one.
 */
public final class Log2 {
    public static final Log2 INSTANCE = new Log2();

    private Log2() {
    }

    public static void log(int level, String message, Throwable t) {
        // Message and stack trace are joined by a newline, so logcat keeps them as one entry.
        Log.println(level, "OkHttp", t != null ? message + '\n' + Log.getStackTraceString(t) : message);
    }
}
