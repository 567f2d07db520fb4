package app.core;

/**
 * A client of a remote API, bound to one key and environment.
 */
public interface ApiClient {
    String getApiKey();

    ApiEnvConfig getEnvConfig();
}
