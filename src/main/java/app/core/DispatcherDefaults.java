package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the shared default dispatcher; loading this class also loads the scheduler settings.
 */
public abstract class DispatcherDefaults {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    // The names the callers use for kotlinx's dispatchers: CPU work, blocking I/O (billing and
    // network calls run there in the background) and the main thread for views and activities.
    public static final CoroutineDispatcher d = DEFAULT;
    public static final CoroutineDispatcher SHARED = DEFAULT;
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher dispatcher = main;

    static {
        // Reading the field makes sure the scheduler settings are initialized first.
        int i = SchedulerSettings.initTrigger;
    }
}
