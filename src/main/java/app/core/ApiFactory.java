package app.core;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Builds the adapter registry of an API host whose base URL is a string resource, so the host
 * is a setting of the build (the local stand-in server on this machine) and not fixed in code.
 */
public final class ApiFactory {
    /**
     * This is the content type of request bodies the JSON converter writes.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private ApiFactory() {
    }

    public static AdapterRegistry createEndpoint(SessionValue session, int baseUrlRes) {
        // The URL is read from resources on each call, so the host follows the build's resource
        // value.
        String baseUrl = Intrinsics.appContext().getString(baseUrlRes);
        Json json = ApplicationJsonKt.getApplicationJson();
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL is valid and its path
        // ends in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(session.client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, JSON))
                .build();
        return new AdapterRegistry(retrofit);
    }
}
