package app.core;

/**
 * The crash reporter's module that hands its settings, fixed at start, to the other modules.
 */
public final class ConfigModule {
    public final AppConfigHolder config;

    /**
     * Keeps the given holder as it is, without copying it.
     */
    public ConfigModule(AppConfigHolder config) {
        this.config = config;
    }
}
