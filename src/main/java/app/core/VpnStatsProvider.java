package app.core;

/**
 * Reads the VPN side of the analytics user properties from the VPN preferences.
 */
public final class VpnStatsProvider {
    public final VpnPreferences preferences;

    public VpnStatsProvider(VpnPreferences preferences) {
        this.preferences = preferences;
    }

    public VpnStatsSnapshot collectNetworkSnapshot() {
        VpnPreferences prefs = this.preferences;
        // Indexes into VpnPreferences.PROPERTIES: 3 selected config, 4 recent network type,
        // 5 successful connections, 6 failed attempts.
        String protocol = (String) VpnPreferences.selectedVpnConfigPref.getValue(prefs, VpnPreferences.PROPERTIES[3]);
        String networkType = (String) VpnPreferences.recentNetworkTypePref.getValue(prefs, VpnPreferences.PROPERTIES[4]);
        // The Long casts unbox, so a null stored count would throw here.
        long successful = (Long) VpnPreferences.successfulVpnConnectionsCountPref.getValue(prefs, VpnPreferences.PROPERTIES[5]);
        long failed = (Long) VpnPreferences.failedConnectionAttemptsCountPref.getValue(prefs, VpnPreferences.PROPERTIES[6]);
        // The total is successful plus failed, e.g. 7 and 3 give 10; failed comes before
        // successful in the arguments.
        return new VpnStatsSnapshot(prefs.isEnabled(), new TextStatistic(networkType, 9), prefs.getSelectedVpnServerId(),
                failed, successful, successful + failed, new TextStatistic(protocol, 21));
    }
}
