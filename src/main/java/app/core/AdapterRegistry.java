package app.core;

import retrofit2.Retrofit;

/**
 * One API host as the app builds its services: Retrofit with the base URL, the shared HTTP client
 * and the JSON converter. Definitions ask it for an API interface by class.
 */
public final class AdapterRegistry {
    public final Retrofit retrofit;

    public AdapterRegistry(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** The API implementation Retrofit makes for the interface; its calls go to this host. */
    public <T> T create(Class<T> service) {
        // Each call builds a new implementation; callers that need one instance should keep the
        // result.
        return retrofit.create(service);
    }
}
