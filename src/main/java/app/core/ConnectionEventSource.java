package app.core;

/**
 * Where a VPN connection attempt came from, reported as vpnConnectEntryPoint. Named through AnalyticsValue's accessors.
 */
public interface ConnectionEventSource extends AnalyticsValue {
}
