package app.core;

import com.bugsnag.android.Configuration;

/**
 * The crash reporter's configuration for one start: the API key from the manifest and the
 * internal settings the app adjusts.
 */
public final class ClientConfig extends Configuration {
    public final String apiKey;
    /**
     * Created along with the config, so each start gets its own internal settings.
     */
    public final InternalConfig internal = new InternalConfig();

    public ClientConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
