// Stand-in for the Amplitude Android SDK's legacy com.amplitude.api.AmplitudeClient. Nothing is
// sent anywhere: events, user properties and uploads are kept in memory so tests can read what
// the app recorded, and setOptOut drops everything logged while opted out.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class AmplitudeClient {
    public final String instanceName;
    private String deviceId;
    private boolean optOut;
    private final JSONObject userProperties = new JSONObject();
    private final List<LoggedEvent> pending = new ArrayList<>();
    private final List<LoggedEvent> uploaded = new ArrayList<>();

    AmplitudeClient(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * The SDK creates a random device id ending in "R" when it initialises; the stand-in does the
     * same on first read.
     */
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString() + "R";
        }
        return deviceId;
    }

    public synchronized AmplitudeClient setDeviceId(String deviceId) {
        // Blank ids are ignored, as the SDK does.
        if (deviceId != null && !deviceId.trim().isEmpty()) {
            this.deviceId = deviceId;
        }
        return this;
    }

    public synchronized AmplitudeClient setOptOut(boolean optOut) {
        this.optOut = optOut;
        return this;
    }

    public synchronized boolean isOptedOut() {
        return optOut;
    }

    /**
     * Merges the given properties into the user's; a JSON null value removes the key.
     */
    public synchronized void setUserProperties(JSONObject properties) {
        if (optOut || properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = properties.opt(key);
            try {
                if (value == null || value == JSONObject.NULL) {
                    userProperties.remove(key);
                } else {
                    userProperties.put(key, value);
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        pending.add(new LoggedEvent("$identify", copy(properties)));
    }

    public synchronized void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (optOut || eventType == null || eventType.isEmpty()) {
            return;
        }
        pending.add(new LoggedEvent(eventType, copy(eventProperties)));
    }

    // Moves the queued events to the uploaded list, which is what a successful upload does.
    public synchronized void uploadEvents() {
        if (optOut) {
            return;
        }
        // This happens at once on the caller's thread, while the SDK posts the upload to its own
        // thread, where it can fail and keep the events.
        uploaded.addAll(pending);
        pending.clear();
    }

    public synchronized JSONObject getUserProperties() {
        return copy(userProperties);
    }

    public synchronized List<LoggedEvent> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    public synchronized List<LoggedEvent> getUploadedEvents() {
        return new ArrayList<>(uploaded);
    }

    private static JSONObject copy(JSONObject source) {
        if (source == null) {
            return null;
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static final class LoggedEvent {
        public final String eventType;
        public final JSONObject properties;

        LoggedEvent(String eventType, JSONObject properties) {
            this.eventType = eventType;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return eventType + (properties != null ? " " + properties : "");
        }
    }
}
