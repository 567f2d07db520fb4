/*
 * Holds performance monitoring's settings: an API key and two auto-instrumentation switches. load
 * builds them from the app's manifest meta-data, and an explicit key argument takes precedence
 * over the manifest.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * Performance monitoring's configuration from the manifest: the API key (the crash reporter's
 * unless given) and whether app starts and activities are measured.
 */
public final class PerformanceConfig {
    private static final String AUTO_INSTRUMENT_APP_STARTS = "com.bugsnag.android.performance.AUTO_INSTRUMENT_APP_STARTS";
    private static final String AUTO_INSTRUMENT_ACTIVITIES = "com.bugsnag.android.performance.AUTO_INSTRUMENT_ACTIVITIES";

    public final Context context;
    public final String apiKey;
    public final boolean autoInstrumentAppStarts;
    public final boolean autoInstrumentActivities;

    public PerformanceConfig(Context context, String apiKey, boolean autoInstrumentAppStarts, boolean autoInstrumentActivities) {
        this.context = context;
        this.apiKey = apiKey;
        this.autoInstrumentAppStarts = autoInstrumentAppStarts;
        this.autoInstrumentActivities = autoInstrumentActivities;
    }

    public static PerformanceConfig load(Context context, String apiKey, Bundle metaData) {
        // Missing meta-data is read as an empty bundle. Both switches then fall back to true, and
        // the key comes only from apiKey.
        Bundle data = metaData != null ? metaData : Bundle.EMPTY;
        // A non-null apiKey wins. Otherwise the key is read from meta-data and may be null.
        String key = apiKey != null ? apiKey : data.getString(ManifestConfigReader.API_KEY);
        return new PerformanceConfig(context, key, data.getBoolean(AUTO_INSTRUMENT_APP_STARTS, true), data.getBoolean(AUTO_INSTRUMENT_ACTIVITIES, true));
    }
}
