// Stand-in for the Amplitude Android SDK's com.amplitude.api.Amplitude (legacy client entry
// point): hands out one in-memory AmplitudeClient per instance name.
package com.amplitude.api;

import java.util.HashMap;
import java.util.Map;

public final class Amplitude {
    private static final Map<String, AmplitudeClient> instances = new HashMap<>();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return getInstance(null);
    }

    // Null and empty names are the default instance, as in the SDK.
    public static synchronized AmplitudeClient getInstance(String instanceName) {
        // The SDK also lowercases the name; here case matters, so "Main" and "main" are two
        // clients.
        String key = instanceName == null || instanceName.isEmpty() ? "$default_instance" : instanceName;
        AmplitudeClient client = instances.get(key);
        if (client == null) {
            client = new AmplitudeClient(key);
            instances.put(key, client);
        }
        return client;
    }
}
