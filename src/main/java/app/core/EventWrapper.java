package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * The analytics event of a main activity launch, with its launch type (cold start or recreated).
 */
public final class EventWrapper implements AnalyticsEvent {
    public final Object launchType;
    public final int kind;

    public EventWrapper(Object launchType, int kind) {
        this.launchType = launchType;
        this.kind = kind;
    }

    @Override
    public String getName() {
        return "AppLaunched";
    }

    @Override
    public Map getParams() {
        // launchType must be an AnalyticsValue or the cast throws; the map holds the single key
        // "launchType".
        return MapsKt.mapOf(TuplesKt.to("launchType", ((AnalyticsValue) launchType).getValue()));
    }
}
