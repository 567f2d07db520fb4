/*
 * Gathers device, network and VPN connection details and posts them in one call to the connection
 * manager's log API. Each value is read in turn inside one try block, so a failed cast or lookup
 * at any step stops the post. The catch then prints the error and zeroes the stored session
 * traffic counters.
 */
package app.core

import android.os.Build
import com.caltarex.core.network.InternetConnectionType
import com.caltarex.vpnclient.VpnClientState

class ConnectionStatsReportCoroutine(
    private val connectionManager: ConnectionManager,
    private val eventName: String?,
    private val serverId: String,
    private val connectionType: String
) {
    suspend fun invokeSuspend() {
        try {
            val operator = NetworkInfoUtils.getOperatorName(connectionManager.connectivityMonitor)
            val vpnLogApi = connectionManager.vpnLogApi
            val sessionId = SessionProvider.country
            // A null event name is sent as an empty string.
            val profileRequest = eventName ?: ""
            val deviceId = connectionManager.deviceIdProvider.getDeviceId() as String
            val tNetworkInfo = DeviceLocale.countryCode()
            val osVersion = Build.VERSION.RELEASE
            // This cast and the deviceId cast throw on an unexpected type, and the catch below
            // handles that.
            val monitor = connectionManager.connectivityMonitor as NetworkConnectivityMonitor
            val network = ((monitor.connectionType.value) as InternetConnectionType).getConnectionTypeName()
            val encryption = connectionManager.getEncryption(serverId, connectionType)
            val connectedFlag = if ((connectionManager.networkMonitor as NetworkMonitor).isConnected()) 1 else 0
            val providerName = VpnServiceHolder.vpnProvider().getProviderName()
            val vpnClient = VpnServiceHolder.vpnClient()
            // While connected, the duration is the time since the connection started; otherwise
            // the previous connection's duration is used.
            val durationMillis = if (vpnClient.state.value == VpnClientState.CONNECTED) {
                System.currentTimeMillis() - vpnClient.connectedAt
            } else {
                // Both branches give milliseconds; the conversion below truncates, so 90,500 ms is
                // reported as 90.
                vpnClient.lastConnectionDuration
            }
            // Duration in seconds; non-positive values are passed on unchanged
            val timeSinceLastConnect = (if (durationMillis > 0L) durationMillis / 1000 else durationMillis).toInt()

            // Arguments are positional, so their order must match the postLog parameter list,
            // including the three fixed empty strings.
            vpnLogApi.postLog(
                ClientPlatform.current(),
                sessionId,
                profileRequest,
                "",
                connectionType,
                "",
                "",
                deviceId,
                operator,
                tNetworkInfo,
                "2.5.2(226052)",
                osVersion,
                network,
                timeSinceLastConnect,
                encryption,
                connectedFlag,
                StatsPreferences.downloaded,
                StatsPreferences.uploaded,
                StatsPreferences.totalDownloaded,
                StatsPreferences.totalUploaded,
                providerName
            )
        } catch (error: Exception) {
            error.printStackTrace()
            StatsPreferences.sessionDownloaded = 0L
            StatsPreferences.sessionUploaded = 0L
        }
    }
}
