package app.core;

/**
 * Holds the shared default dispatcher; loading this class also loads the scheduler settings.
 */
public abstract class DispatcherDefaults {
    public static final TaskDispatcher DEFAULT = TaskDispatcher.INSTANCE;

    static {
        // Reading the field makes sure the scheduler settings are initialized first.
        int i = SchedulerSettings.initTrigger;
    }
}
