/*
 * Builds a ClientConfig from manifest meta-data: the API key, whether errors and sessions are
 * detected and tracked automatically, and an optional breadcrumb limit.
 */
package app.core;

import android.os.Bundle;

/**
 * Reads the crash reporter's configuration from the manifest's meta-data.
 */
public final class ManifestConfigReader {
    static final String API_KEY = "com.bugsnag.android.API_KEY";
    private static final String AUTO_DETECT_ERRORS = "com.bugsnag.android.AUTO_DETECT_ERRORS";
    private static final String AUTO_TRACK_SESSIONS = "com.bugsnag.android.AUTO_TRACK_SESSIONS";
    private static final String MAX_BREADCRUMBS = "com.bugsnag.android.MAX_BREADCRUMBS";

    private ManifestConfigReader() {
    }

    public static ClientConfig read(Bundle metaData) {
        // A null bundle reads as empty, so both switches fall back to true and getString gives
        // null for the key.
        Bundle data = metaData != null ? metaData : Bundle.EMPTY;
        ClientConfig config = new ClientConfig(data.getString(API_KEY));
        config.setAutoDetectErrors(data.getBoolean(AUTO_DETECT_ERRORS, true));
        config.setAutoTrackSessions(data.getBoolean(AUTO_TRACK_SESSIONS, true));
        // The limit is set only when the key is present; otherwise ClientConfig keeps its own
        // value.
        if (data.containsKey(MAX_BREADCRUMBS)) {
            config.setBreadcrumbLimit(data.getInt(MAX_BREADCRUMBS));
        }
        return config;
    }
}
