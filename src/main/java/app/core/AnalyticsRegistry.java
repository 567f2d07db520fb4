package app.core;

import com.amplitude.api.Amplitude;

import java.util.HashMap;
import java.util.Map;

/**
 * The legacy Amplitude client's registry (Amplitude.getInstance) as the analytics opt-out calls
 * it: one client per instance name, null being the default instance.
 */
public final class AnalyticsRegistry {
    private static final Map<String, LegacyAmplitudeClient> clients = new HashMap<>();

    private AnalyticsRegistry() {
    }

    public static synchronized LegacyAmplitudeClient getInstance(String instanceName) {
        // null is stored under "", so a null name and "" share one cached wrapper.
        String key = instanceName == null ? "" : instanceName;
        LegacyAmplitudeClient client = clients.get(key);
        if (client == null) {
            // One wrapper is made per name, created under the class lock.
            client = new LegacyAmplitudeClient(Amplitude.getInstance(instanceName));
            clients.put(key, client);
        }
        return client;
    }
}
