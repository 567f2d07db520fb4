package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.StateFlow

/**
 * Internet availability as the VPN part reads it, from the shared network connectivity monitor.
 */
class DefaultNetworkMonitor(private val monitor: NetworkConnectivityMonitor = NetworkConnectivityMonitor.instance) : NetworkMonitor {
    val hasInternet: StateFlow<Boolean>
        get() = monitor.hasInternet

    /**
     * Reads the current value once; collect hasInternet to follow changes.
     */
    fun isOffline(): Boolean = !monitor.hasInternet.value

    // The tunnel is up when the active network carries the VPN transport.
    override fun isConnected(): Boolean {
        val manager = ApplicationContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the capabilities are null, which counts as not connected.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * isAvailable and isOffline always give opposite answers from the same value.
     */
    override fun isAvailable(): Boolean = monitor.hasInternet.value
}
