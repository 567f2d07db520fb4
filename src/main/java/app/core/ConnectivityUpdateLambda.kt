/*
 * After a 100 ms pause, classifies the given NetworkCapabilities as Wi-Fi, cellular or none and
 * pushes that type and derived flags into the monitor's observable fields. The IPv4 address is
 * refreshed from the active network's link properties only when the type changed. On API 31 and
 * later the hotspot field is set from the Wi-Fi transport info.
 */
package app.core

import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.os.Build
import com.caltarex.core.network.InternetConnectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectivityUpdateLambda(
    private val capabilities: NetworkCapabilities?,
    private val monitor: NetworkConnectivityMonitor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        val c = capabilities
        val internetConnectionType = when {
            c == null -> InternetConnectionType.NONE
            // Wi-Fi is checked first, so a network with both transports counts as WIFI; null
            // capabilities or any other transport count as NONE.
            c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> InternetConnectionType.WIFI
            c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> InternetConnectionType.CELLULAR
            else -> InternetConnectionType.NONE
        }
        // Compared before connectionType is overwritten below, so the check sees the previous
        // type.
        if (monitor.connectionType.value != internetConnectionType) {
            val connectivityManager = monitor.connectivityManager
            monitor.updateIpv4Address(
                connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            )
        }
        monitor.connectionType.i(internetConnectionType)
        monitor.hasInternet.i(internetConnectionType != InternetConnectionType.NONE)
        // Metered unless NOT_METERED is present; missing capabilities count as not metered.
        monitor.isMetered.i(if (c == null) false else !c.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))

        if (Build.VERSION.SDK_INT >= 31) {
            val info = c?.transportInfo as? WifiInfo
            val isOpenNetwork = info != null && info.currentSecurityType == WifiInfo.SECURITY_TYPE_OPEN
            // Without Wi-Fi transport info the hotspot field is set to null.
            monitor.hotspotAddress.i(info?.let { WifiApInfo(it.networkId, isOpenNetwork) })
        }
    }
}
