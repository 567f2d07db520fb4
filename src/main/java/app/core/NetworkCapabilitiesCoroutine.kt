/*
 * After a 300 ms pause, reads the active network's capabilities through the owner's
 * ConnectivityManager and turns any exception into null. It then cancels the monitor's previous
 * listener job and launches a CapabilitiesChangeCoroutine with the result, so the monitor keeps
 * only the newest job.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkCapabilitiesCoroutine(
    val monitor: NetworkConnectivityMonitor,
    val owner: MonitorOwner
) {
    suspend fun invokeSuspend() {
        delay(300)
        val ownerMonitor = owner.monitor as NetworkConnectivityMonitor
        val capabilities: NetworkCapabilities? = runCatching {
            val connectivityManager: ConnectivityManager = ownerMonitor.connectivityManager
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        }.getOrNull()

        // Replace any previous capabilities job with a new one.
        monitor.listener?.cancel(null)
        monitor.listener = monitor.launch { CapabilitiesChangeCoroutine(capabilities, monitor).invokeSuspend() }
    }
}
