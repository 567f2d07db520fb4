package app.core;

/**
 * The network a VPN connection went over, as analytics reports it.
 */
public interface ConnectionKind extends AnalyticsValue {
}
