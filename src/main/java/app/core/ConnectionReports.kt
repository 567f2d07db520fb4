package app.core

import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The telemetry of the VPN connection manager's sessions: a new connection runs the speed test of
 * the server configuration (SpeedTestDownloadJob, then speedTestUpload; results kept in
 * SpeedTestManager), and a finished one raises the success counter and goes to analytics (ConnectionReportCoroutine)
 * and is reported to v1/log (ConnectionStatsReportCoroutine), as is an attempt that failed.
 */
object ConnectionReports {
    /**
     * With a SupervisorJob, one failing report or speed test does not cancel the others. IO is
     * used because all of them do network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Whether the current session reached CONNECTED; it ends (and is reported) at DISCONNECTED,
    // after DISCONNECTING.
    @Volatile
    private var sessionConnected = false

    // States arrive from the engine's and the manager's threads at once; one at a time, a
    // session's end is reported once.
    @JvmStatic
    @Synchronized
    fun onStateChanged(manager: VpnConnectionManager, previous: Any?, state: VpnClientState) {
        // Only a transition into CONNECTED starts a session, so a repeated CONNECTED does not
        // rerun the speed test.
        if (state == VpnClientState.CONNECTED && previous != VpnClientState.CONNECTED) {
            sessionConnected = true
            // Read when the session starts, so a later refresh applies from the next session.
            val config = ConfigurationRepositoryImpl().configurationState.value.speedTestConfig
            if (config.isEnabled) {
                scope.launch {
                    // Download runs first, then upload, one after the other in the same coroutine.
                    manager.speedTestManager.downloadResult = SpeedTestDownloadJob(config, null).invokeSuspend(Unit)
                    manager.speedTestManager.uploadResult = speedTestUpload(config)
                }
            }
        } else if (state == VpnClientState.DISCONNECTED && sessionConnected) {
            // Cleared inside the lock before reporting, so a second DISCONNECTED reports nothing.
            sessionConnected = false
            // The end time is taken here, at DISCONNECTED, not when the coroutine runs.
            scope.launch { ConnectionReportCoroutine(manager.vpnAnalyticsManager, System.currentTimeMillis(), null).invokeSuspend(Unit) }
            report(manager, null)
        }
    }

    // An attempt that ends in an engine error before it connected is reported with that error as
    // its event name (the report's error field).
    @JvmStatic
    @Synchronized
    fun onError(manager: VpnConnectionManager, message: String) {
        // Errors within a connected session are skipped; that session is reported once, at its
        // end.
        if (!sessionConnected) report(manager, message)
    }

    private fun report(manager: VpnConnectionManager, eventName: String?) {
        // With no current VPN configuration there is no server to report, so nothing is sent.
        val configuration = manager.vpnConfig.get() ?: return
        // Built for each report, with the report API taken from GlobalContext at this moment.
        val reporter = ConnectionManager(NetworkConnectivityMonitor.instance, GlobalContext.get().get(), manager.networkMonitor)
        scope.launch { ConnectionStatsReportCoroutine(reporter, eventName, configuration.serverId, configuration.address).invokeSuspend() }
    }
}
