package app.core;

/**
 * Builds the API client from its configuration.
 */
public interface ApiClientFactory {
    ApiClient createApiClient(ApiClientConfig config);
}
