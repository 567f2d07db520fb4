/*
 * Analytics event named PremiumPurchaseResult that reports six parameters: result, offer, entry
 * point, product ID, period and session count. The result, entry point and period are reported
 * through their analytics names.
 */
package app.core;

import java.util.Map;

public final class PremiumPurchaseEvent implements AnalyticsEvent {
    public final UrlCodec offer;
    public final String productId;
    public final ContentSource resultSource;
    public final long sessionsCount;
    public final EntryPoint entryPoint;
    public final ValueMarker period;

    @Override
    public final String getName() {
        return "PremiumPurchaseResult";
    }

    @Override
    public final Map getParams() {
        AnalyticsParam[] params = new AnalyticsParam[6];
        params[0] = new AnalyticsParam("result", this.resultSource.getAnalyticsName());
        // The offer is only checked for null here. The offer parameter is always the literal none.
        this.offer.getClass();
        params[1] = new AnalyticsParam("offer", "none");
        params[2] = new AnalyticsParam("premiumEntryPoint", this.entryPoint.getAnalyticsName());
        params[3] = new AnalyticsParam("premiumProductId", this.productId);
        params[4] = new AnalyticsParam("premiumPeriod", this.period.getAnalyticsName());
        // The count is boxed as a Long so it can be a map value.
        params[5] = new AnalyticsParam("sessionsCount", Long.valueOf(this.sessionsCount));
        return MapBuilder.mapOfPairs(params);
    }

    public PremiumPurchaseEvent(ContentSource resultSource, UrlCodec offer, EntryPoint entryPoint, String productId, ValueMarker period, long sessionsCount) {
        this.resultSource = resultSource;
        this.offer = offer;
        this.entryPoint = entryPoint;
        this.productId = productId;
        this.period = period;
        this.sessionsCount = sessionsCount;
    }
}
