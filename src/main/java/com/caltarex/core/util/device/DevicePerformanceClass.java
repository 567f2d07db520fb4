/*
 * Device performance tiers LOW, AVERAGE and HIGH, marked @Keep so code shrinking leaves the enum
 * and its names intact, each mapped to an analytics value.
 */
package com.caltarex.core.util.device;

import androidx.annotation.Keep;

import app.core.AnalyticsValue;
import kotlin.enums.EnumEntriesKt;
import app.core.CancellationException2;
import kotlin.enums.EnumEntries;
import app.core.ProviderFactory;
import app.core.TrackingEvent;
import app.core.UrlCodec;

@Keep
public enum DevicePerformanceClass {
    LOW,
    AVERAGE,
    HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Builds a new AnalyticsValue on every call, with a different implementing type per tier and
     * the integer argument passed through as written.
     */
    public final AnalyticsValue getAnalyticsValue() {
        AnalyticsValue analyticsValue;
        switch (this) {
            case LOW:
                analyticsValue = new TrackingEvent(7);
                break;
            case AVERAGE:
                analyticsValue = new ProviderFactory(6);
                break;
            case HIGH:
                analyticsValue = new UrlCodec(6);
                break;
            default:
                throw new CancellationException2();
        }
        return analyticsValue;
    }
}
