/*
 * Holds the settings an API client is built from (key, environment config, debug and test flags)
 * and hands the key and config out through the ApiClient interface.
 */
package app.core;

import android.content.Context;

/**
 * The API client built from a config; keeps the application context, never an activity.
 */
public final class DefaultApiClient implements ApiClient {
    public final Context context;
    public final String apiKey;
    public final ApiEnvConfig envConfig;
    public final boolean isDebug;
    public final boolean isTestSetup;

    public DefaultApiClient(Context context, String apiKey, ApiEnvConfig envConfig, boolean isDebug, boolean isTestSetup) {
        // A null context is stored as null instead of calling getApplicationContext on it.
        this.context = context == null ? null : context.getApplicationContext();
        this.apiKey = apiKey;
        this.envConfig = envConfig;
        this.isDebug = isDebug;
        this.isTestSetup = isTestSetup;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public ApiEnvConfig getEnvConfig() {
        return envConfig;
    }
}
