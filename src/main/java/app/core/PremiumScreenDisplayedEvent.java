/*
 * Analytics event named PremiumScreenDisplayed whose parameters are the offer, the entry point's
 * tracking name and the session count.
 */
package app.core;

import com.caltarex.snackbarmanager.RichSnackbarPriority;

import java.util.Map;

public final class PremiumScreenDisplayedEvent
implements AnalyticsEvent {
    public final Object entryPoint;
    public final Object offer;
    public final long sessionsCount;

    // Stores snackbar values in the same fields.
    public PremiumScreenDisplayedEvent(SnackbarSpec snackbarSpec) {
        this.offer = new SnackbarData(snackbarSpec.payload);
        this.entryPoint = RichSnackbarPriority.HIGH;
        this.sessionsCount = 5000L;
    }

    public PremiumScreenDisplayedEvent(Object urlCodec, EntryPoint entryPoint, long l2) {
        this.offer = urlCodec;
        this.entryPoint = entryPoint;
        this.sessionsCount = l2;
    }

    @Override
    public String getEventName() {
        return "PremiumScreenDisplayed";
    }

    @Override
    public Map getParams() {
        // The offer field is not read; the offer parameter is always the string none, while
        // sessionsCount is sent as stored.
        return MapBuilder.toMap(new AnalyticsParam[]{new AnalyticsParam("offer", "none"), new AnalyticsParam("premiumEntryPoint", ((EntryPoint)this.entryPoint).getTrackingName()), new AnalyticsParam("sessionsCount", this.sessionsCount)});
    }
}
