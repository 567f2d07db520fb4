package app.core

import com.caltarex.vpncore.data.VpnClientConfiguration

/**
 * What a connection report (ConnectionStatsReportCoroutine) reads beside the connection itself:
 * the network it ran over, the report API (v1/log), the device id and the tunnel state.
 */
class ConnectionManager(
    val connectivityMonitor: NetworkInfoProvider,
    val vpnLogApi: ReportApi,
    val networkMonitor: NetworkMonitor
) {
    val deviceIdProvider = DeviceIdProvider()

    // The connection step last applied (ConnectVpnAction applies CONNECT before it connects).
    var flag: FlagResolver? = null
        private set

    fun applyFlag(flag: FlagResolver) {
        // Overwrites the previous step, so the last call wins.
        this.flag = flag
    }

    /**
     * The report's "reserve" value: 1 when the connection went to the server's reserve address
     * rather than its own, else 0.
     */
    fun getEncryption(serverId: String, host: String): Int {
        // Reads the shared configuration at call time. Before the first refresh there are no
        // servers, so the result is 0.
        val configuration: VpnClientConfiguration = ConfigurationRepositoryImpl().configurationState.value
        val server = configuration.servers.firstOrNull { it.id == serverId } ?: return 0
        // For example, with address a and reserve b, host b gives 1 and host a gives 0. If the
        // reserve has the same address, the result is 0.
        return if (server.reserveServer?.address == host && server.address != host) 1 else 0
    }
}
