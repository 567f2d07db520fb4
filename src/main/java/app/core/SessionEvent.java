package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * One session the crash reporter tracks: its id and start time, sent as a session payload.
 */
public final class SessionEvent {
    public final String id;
    public final long startedAt;

    public SessionEvent(String id, long startedAt) {
        this.id = id;
        this.startedAt = startedAt;
    }

    /**
     * The random id also names the stored file (id + ".json"), so it must stay unique per session.
     * The start time is wall-clock milliseconds.
     */
    public static SessionEvent start() {
        return new SessionEvent(UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    public String toJson() {
        try {
            // JSONException is checked, so it is rethrown unchecked. A null id drops the "id" key
            // from the JSON.
            return new JSONObject().put("id", this.id).put("startedAt", this.startedAt).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
