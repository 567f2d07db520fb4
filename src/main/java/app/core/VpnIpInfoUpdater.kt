package app.core

import com.caltarex.core.network.ip.IpInfo
import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VpnIpInfoUpdater: CoroutineScope by CoroutineScope(Dispatchers.Main) {
    @JvmField val vpnStateLazy = lazy { app.core.vpn.vpnStateManager() }
    private val ipInfoApi = injectDependency<IpInfoApi>()
    @JvmField val vpnService = injectDependency<Vpn>()
    val ipInfoState = MutableStateFlow(value = null as IpInfo?)

    companion object {
        private val shared = lazy { VpnIpInfoUpdater() }

        // The shared instance as the Java callers name it.
        @JvmField val instance: Lazy<VpnIpInfoUpdater> = shared
        @JvmField val sharedLazy: Lazy<VpnIpInfoUpdater> = shared
    }

    @JvmField var isChecking = false

    /**
     * Only refreshes IP info while the VPN is disconnected, and checks again after the request
     * because the state may change while it is in flight; a result from a connected session would
     * otherwise be stored.
     */
    suspend fun checkIpInfo() {
        if (vpnStateLazy.value.vpnClient.vpnState.value != VpnClientState.DISCONNECTED) {
            return
        }

        try {
            val ipInfo = ipInfoApi.fetchIpInfo()

            if (vpnStateLazy.value.vpnClient.vpnState.value != VpnClientState.DISCONNECTED) {
                return
            }

            ipInfoState.value = ipInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A fresh lookup, which IpInfoLoader polls until the address changes.
    suspend fun fetchIpInfo(): IpInfo = ipInfoApi.fetchIpInfo()

    // The last IP info read while disconnected, for the main screen.
    val ipInfo: StateFlow<IpInfo?>
        get() = ipInfoState
}
