package app.core

import com.caltarex.core.network.InternetConnectionType
import com.caltarex.vpnclient.VpnClientState

/**
 * Refreshes the IP info when it may have changed: kind 0 on a change of the network type (not to
 * none), any other kind when the VPN becomes DISCONNECTED.
 */
class IpInfoUpdateCollector(private val updater: VpnIpInfoUpdater, private val kind: Int) : PermissionCallbackAction {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Every other value, null included, triggers a check; only NONE is skipped.
            0 -> if (value != InternetConnectionType.NONE) updater.checkIpInfo()
            else -> if (value == VpnClientState.DISCONNECTED) updater.checkIpInfo()
        }
    }
}
