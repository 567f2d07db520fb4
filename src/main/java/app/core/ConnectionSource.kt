package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has internet, as the reconnection work waits for it; read from the shared
 * network connectivity monitor. Bound in Koin for the reconnection worker.
 */
class ConnectionSource(private val monitor: NetworkConnectivityMonitor = NetworkConnectivityMonitor.instance) {
    val hasInternet: StateFlow<Boolean>
        get() = monitor.hasInternet

    /**
     * Reads the same monitor flow as hasInternet; both names see one shared state.
     */
    val isInternetAvailable: StateFlow<Boolean>
        get() = monitor.hasInternet
}
