package app.core;

/**
 * The kind of the latest VPN connection, as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface VpnConnectionType extends AnalyticsValue {
}
