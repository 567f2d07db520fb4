package app.core;

import android.util.Log;

/**
 * The work runner's logger: d() gives it, f(name) makes a tag from a class name, a(tag, message)
 * logs at debug level.
 */
public final class WorkManagerLogger {
    private static final WorkManagerLogger logger = new WorkManagerLogger();

    public static WorkManagerLogger d() {
        return logger;
    }

    public static String f(String name) {
        // e.g. f("Processor") gives "WM-Processor"; the shared prefix lets the runner's lines be
        // filtered together.
        return "WM-" + name;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
