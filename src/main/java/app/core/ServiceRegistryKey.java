package app.core;

/**
 * Keys of the analytics client's stored session data; rawKey is the preference name it uses.
 */
public enum ServiceRegistryKey {
    PREVIOUS_SESSION_ID("previous_session_id"),
    LAST_EVENT_TIME("last_event_time"),
    LAST_EVENT_ID("last_event_id"),
    OPT_OUT("opt_out"),
    Events("events"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build");

    /**
     * Stored preference names. Changing one loses what was saved under the old name.
     */
    private final String rawKey;

    ServiceRegistryKey(String rawKey) {
        this.rawKey = rawKey;
    }

    public final String getRawKey() {
        return this.rawKey;
    }
}
