package app.core;

/**
 * What an ApiClientFactory needs; the fields stay untyped because factories cast them.
 */
public final class ApiClientConfig {
    public final Object apiKey;
    public final Object envConfig;
    public final Object context;
    public final boolean isDebug;
    public final boolean isTestSetup;

    /**
     * Nothing is checked here; a wrong type in an untyped field shows only when a factory casts
     * it, as ClassCastException.
     */
    public ApiClientConfig(Object apiKey, Object envConfig, Object context, boolean isDebug, boolean isTestSetup) {
        this.apiKey = apiKey;
        this.envConfig = envConfig;
        this.context = context;
        this.isDebug = isDebug;
        this.isTestSetup = isTestSetup;
    }
}
