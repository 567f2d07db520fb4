package app.core;

import java.util.Map;

/**
 * Sent when premium ends (ComponentDelegate kind 12): the reason's analytics value and whether
 * the premium period was still running.
 */
public final class PremiumLostEvent implements AnalyticsEvent {
    public final Object reason;
    public final boolean isActive;

    public PremiumLostEvent(Object reason, boolean isActive) {
        this.reason = reason;
        this.isActive = isActive;
    }

    @Override
    public final String getName() {
        return "PremiumLost";
    }

    @Override
    public final Map getParams() {
        // The reason must be an AnalyticsValue; any other object fails this cast when the params
        // are read, not when the event is built.
        return MapBuilder.mapOfPairs(new AnalyticsParam[]{
                new AnalyticsParam("reason", ((AnalyticsValue) this.reason).getValue()),
                new AnalyticsParam("isActive", Boolean.valueOf(this.isActive))});
    }
}
