package app.core;

import retrofit2.Call;

/**
 * A call made through a service method: retrofit's Call, under the name the adapters take.
 */
public interface ServiceCall extends Call<Object> {
}
