package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * Sent once after the app was updated (or downgraded): the version it was before.
 */
public final class VersionMigrationEvent implements AnalyticsEvent {
    public final String previousVersionName;
    public final int previousVersionCode;

    public VersionMigrationEvent(String previousVersionName, int previousVersionCode) {
        this.previousVersionName = previousVersionName;
        this.previousVersionCode = previousVersionCode;
    }

    @Override
    public String getName() {
        return "AppUpdated";
    }

    @Override
    public Map getParams() {
        return MapsKt.mapOf(
                TuplesKt.to("previousVersionName", previousVersionName),
                TuplesKt.to("previousVersionCode", Integer.valueOf(previousVersionCode)));
    }
}
