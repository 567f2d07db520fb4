package app.core;

/**
 * An analytics value reported under a fixed key, such as the VPN protocol. Named through AnalyticsValue's accessors.
 */
public interface Keyed extends AnalyticsValue {
}
