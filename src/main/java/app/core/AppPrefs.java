/*
 * Opens the app's shared preferences once, when the class is first initialized, and exposes them
 * along with two shared lock objects; the abstract class is only a holder of static state.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AppPrefs {
    private static final String SECURE_SHARED_PREFS_FILE_NAME = "secure_prefs";
    public static final String SHARED_PREFS_FILE_NAME = "alohaBrowser";
    public static final Object lock;
    public static final Object mutex;
    public static CachedStore cachedStore;
    public static final SharedPreferences prefs;

    static {
        Context context = Intrinsics.appContext();
        // Initialization needs the application context; without it the initializer throws, so this
        // class must not be touched before that context is set.
        if (context == null) {
            ViewDragCallback.throwUninitialized("context");
            throw null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_FILE_NAME, 0);
        ViewDragCallback.checkExpressionNotNull(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
        lock = new Object();
        mutex = new Object();
    }
}
