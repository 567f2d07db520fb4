package app.core;

/**
 * Load-order anchor for the dispatchers: DispatcherDefaults reads initTrigger so that this class
 * is initialized before its dispatcher fields.
 */
public final class SchedulerSettings {
    // Not a constant, so javac cannot inline it and the read really loads this class.
    public static int initTrigger;

    /**
     * Never instantiated; only the static read matters.
     */
    private SchedulerSettings() {
    }
}
