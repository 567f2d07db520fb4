package app.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.caltarex.core.network.ip.IpInfo
import com.caltarex.purchases.core.data.PremiumEntryPoint
import com.caltarex.vpn.ActionGlobalBuySubscriptionFragment
import com.caltarex.vpn.ActionGlobalToNavGraphModal
import com.caltarex.vpn.R
import com.caltarex.vpn.main.VpnConnectButtonState
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnServer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * State and actions of the VPN main screen, read from the process's VPN connection manager:
 * the connection state with the current IP, the chosen server, the connect button state, and
 * the one-off commands (the privacy policy dialog).
 */
class VpnViewModel : ViewModel() {
    private val manager: VpnConnectionManager = VpnServiceHolder.vpnConnector
    private val ipInfoUpdater: VpnIpInfoUpdater = VpnIpInfoUpdater.instance.value

    @JvmField
    val vpnPreferences: VpnApplicationPreferences = VpnApplicationPreferences.INSTANCE

    @JvmField
    val dialogRequests = Commands()

    @JvmField
    val commands: Flow<Any?> = dialogRequests.flow

    @JvmField
    val connectionState: Flow<ConnectionViewState> =
        combine(manager.vpnStateFlow, ipInfoUpdater.ipInfo) { state, ipInfo ->
            ConnectionViewState(state as VpnClientState, ipInfo)
        }

    @JvmField
    val serverState: Flow<VpnServer> = (manager.currentServer as Flow<VpnServer?>).filterNotNull()

    // The connect and disconnect buttons follow the VPN state.
    @JvmField
    val bannerState: Flow<VpnConnectButtonState> = manager.vpnStateFlow.map { state ->
        when (state) {
            VpnClientState.CONNECTED -> VpnConnectButtonState.DISCONNECT
            VpnClientState.CONNECTING, VpnClientState.DISCONNECTING -> VpnConnectButtonState.LOADING
            else -> VpnConnectButtonState.CONNECT
        }
    }

    fun handleNavigationClick(navController: NavController) {
        openSettings(navController)
    }

    // A navigation the current destination has no route for is logged, not thrown.
    fun openSettings(navController: NavController) {
        try {
            navController.navigate(ActionOnlyNavDirections(R.id.action_vpnMainFragment_to_settingsFragment))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Premium users connect at once; others get the paywall, whose purchase result the screen
     * listens for (see VpnClickListener).
     */
    fun connectOrOfferPremium(activity: AppCompatActivity, navController: NavController) {
        if (manager.premiumChecker.isPremium()) {
            manager.connect(activity, "vpnAppMainScreenButton")
        } else {
            navController.navigate(ActionGlobalBuySubscriptionFragment(PremiumEntryPoint.VpnConnectButton.INSTANCE))
        }
    }

    fun connect(activity: AppCompatActivity) {
        manager.connect(activity, "vpnAppMainScreenButton")
    }

    fun disconnect() {
        manager.disconnect(true)
    }

    fun openPrivacyPolicy(navController: NavController) {
        val context = ApplicationContextProvider.context
        navController.navigate(
            ActionGlobalToNavGraphModal(context.getString(R.string.vpn_privacy_policy_url), context.getString(R.string.privacy))
        )
    }

    fun openTerms(navController: NavController) {
        val context = ApplicationContextProvider.context
        navController.navigate(
            ActionGlobalToNavGraphModal(context.getString(R.string.vpn_terms_url), context.getString(R.string.terms))
        )
    }

    /** The VPN state with the IP it was read with (the IP is known only while disconnected). */
    data class ConnectionViewState(val state: VpnClientState, val ipInfo: IpInfo?)

    /**
     * One-off commands: each posted value reaches one collector, later if none collects yet. The
     * screen's privacy policy request goes out as the ShowPrivacyPolicy command its handler shows.
     */
    class Commands {
        private val channel = Channel<Any?>(Channel.BUFFERED)
        val flow: Flow<Any?> = channel.receiveAsFlow()

        fun post(command: Any?) {
            val value = if (command is DialogRequest) {
                ShowPrivacyPolicy(
                    onPrivacyClick = { command.onPrivacyClick.invoke() },
                    onTermsClick = { command.onTermsClick.invoke() },
                    listener = DialogClickHolder.Listener { command.onAccept.invoke() },
                )
            } else {
                command
            }
            channel.trySend(value)
        }
    }
}
