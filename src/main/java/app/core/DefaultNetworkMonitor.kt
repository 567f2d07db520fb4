package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Internet availability as the VPN part reads it, from the shared network connectivity monitor.
 */
class DefaultNetworkMonitor(private val monitor: NetworkConnectivityMonitor = NetworkConnectivityMonitor.instance) {
    val hasInternet: StateFlow<Boolean>
        get() = monitor.hasInternet

    fun isOffline(): Boolean = !monitor.hasInternet.value
}
