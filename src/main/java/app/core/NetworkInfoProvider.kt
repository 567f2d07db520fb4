package app.core

import com.caltarex.core.network.InternetConnectionType
import kotlinx.coroutines.flow.StateFlow

/**
 * What the app knows about the device's network, kept current as it changes: the connection
 * type, internet reachability, metering, the device's addresses and the hotspot state.
 */
interface NetworkInfoProvider {
    val connectionType: StateFlow<InternetConnectionType>
    val hasInternet: StateFlow<Boolean>
    val isMetered: StateFlow<Boolean>
    val ipv4Address: StateFlow<String?>
    val isHotspotEnabled: StateFlow<Boolean>
    val lanAddress: StateFlow<String?>
    val hotspotAddress: StateFlow<WifiApInfo?>

    /** True while some network (Wi-Fi or cellular) is up; read from connectionType only. */
    val isConnected: Boolean
        get() = connectionType.value != InternetConnectionType.NONE

    /**
     * hasInternet is not checked, so a network without internet access still counts as online
     * here.
     */
    val isOffline: Boolean
        get() = !isConnected
}
