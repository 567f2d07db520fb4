package app.core

/**
 * What analytics report about the VPN configuration: whether the last fetch got one, and the
 * host of the API that answered (empty when none did).
 */
object VpnAnalyticsPreferences {
    var isVpnConfigReceived: Boolean by PreferenceStore.preference("vpn_analytics_config_received", false)

    /**
     * The default is the empty string, which is read as no API having answered.
     */
    var vpnConfigApiHost: String by PreferenceStore.preference("vpn_analytics_config_api_host", "")
}
