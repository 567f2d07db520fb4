// Stand-in for the Amplitude Kotlin SDK's com.amplitude.core.Amplitude. Nothing is sent: identify
// calls update in-memory user properties and flush counts as an upload, so tests can read what the
// app recorded.
package com.amplitude.core;

import com.amplitude.core.events.Identify;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Amplitude {
    private String deviceId;
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final List<Identify> pending = new ArrayList<>();
    private final List<Identify> flushed = new ArrayList<>();

    public synchronized Amplitude setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public synchronized String getDeviceId() {
        return deviceId;
    }

    public synchronized Amplitude identify(Identify identify) {
        for (String key : identify.unsetProperties) {
            userProperties.remove(key);
        }
        userProperties.putAll(identify.setProperties);
        pending.add(identify);
        return this;
    }

    public synchronized void flush() {
        // The stub counts everything as uploaded at once; the SDK's flush sends in the background.
        flushed.addAll(pending);
        pending.clear();
    }

    public synchronized Map<String, Object> getUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    public synchronized List<Identify> getFlushedIdentifies() {
        return new ArrayList<>(flushed);
    }
}
