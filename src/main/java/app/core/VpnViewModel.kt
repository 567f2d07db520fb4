package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.caltarex.vpn.ActionGlobalToNavGraphModal
import com.caltarex.vpn.R
import com.caltarex.vpn.main.VpnConnectButtonState
import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State and actions of the VPN main screen, read from the process's VPN connection manager: the
 * connection status, the chosen server, the connect button state, and the one-off commands (the
 * privacy policy dialog). VpnFragmentUpdater draws the states; VpnFragmentClickListener connects
 * (premium only, else the paywall) and disconnects through VpnServiceHolder and the members below.
 */
class VpnViewModel : ViewModel() {
    /**
     * The process-wide manager from VpnServiceHolder, so every instance of this model reads the
     * same VPN state.
     */
    private val manager: VpnConnectionManager = VpnServiceHolder.getInstance()

    @JvmField
    val vpnPreferences: VpnApplicationPreferences = VpnApplicationPreferences.INSTANCE

    @JvmField
    val analyticsLogger = AnalyticsLogger(0)

    @JvmField
    val premiumChecker: PremiumChecker = getKoin().get<PremiumStatusProvider>()

    @JvmField
    val premiumLauncher: Any = PremiumLauncher_Factory()

    @JvmField
    val vpnServiceHolder = VpnServiceHolder

    @JvmField
    val navigator = SettingsNavigator.Companion

    @JvmField
    val serverIconProvider = ServerIconProvider()

    @JvmField
    val dialogRequests = Commands()

    @JvmField
    val commands: Flow<Any?> = dialogRequests.flow

    /** The status the screen shows; a disconnect tap sets "disconnecting" before the client says so. */
    @JvmField
    val connectionStatus = MutableStateFlow<IndeterminateBase>(IndeterminateState(R.string.vpn_status_not_protected))

    /**
     * A read-only view of connectionStatus. Only this model writes the status.
     */
    @JvmField
    val connectionState: Flow<IndeterminateBase> = connectionStatus

    /**
     * Nulls are dropped, so collectors see nothing until a server is set. After that they keep the
     * last one until another arrives.
     */
    @JvmField
    val serverState: Flow<VpnServer> = (manager.currentServer as Flow<VpnServer?>).filterNotNull()

    /** The connect and disconnect buttons; a disconnect tap shows progress at once. */
    @JvmField
    val buttonState = MutableStateFlow(VpnConnectButtonState.CONNECT)

    /**
     * The same flow as buttonState, exposed read-only.
     */
    @JvmField
    val bannerState: Flow<VpnConnectButtonState> = buttonState

    init {
        viewModelScope.launch {
            // combine emits only once both flows have emitted, so the initial "not protected"
            // status and CONNECT button stand until then.
            combine(manager.vpnStateFlow, manager.networkMonitor.hasInternet) { state, online ->
                state as VpnClientState to online
            }.collectLatest { (state, online) ->
                // A later change cancels an IP lookup still running for the earlier one.
                connectionStatus.value = statusOf(state, online)
                // The same mapping as VpnStatusModel.combineState, except that an idle client
                // always offers CONNECT here.
                buttonState.value = when (state) {
                    VpnClientState.CONNECTED -> VpnConnectButtonState.DISCONNECT
                    VpnClientState.CONNECTING, VpnClientState.DISCONNECTING -> VpnConnectButtonState.LOADING
                    else -> VpnConnectButtonState.CONNECT
                }
                // The status is first set to protected with no IP, then replaced if the lookup
                // returns. A lookup cut off by a newer state leaves the newer status in place.
                if (state == VpnClientState.CONNECTED) {
                    // The address seen through the tunnel, once it differs from the one read while
                    // disconnected; a failed lookup keeps the row without an IP.
                    IpInfoLoader().fetchIpInfo(useCache = true)?.let {
                        connectionStatus.value = ProtectedState(it.ip, it.flag)
                    }
                }
            }
        }
    }

    /**
     * Only an idle client looks at connectivity. Connected and transition states show the same
     * status whether online or not.
     */
    private fun statusOf(state: VpnClientState, online: Boolean): IndeterminateBase = when (state) {
        VpnClientState.CONNECTED -> ProtectedState(null, null)
        VpnClientState.CONNECTING -> ConnectingViewState.INSTANCE
        VpnClientState.DISCONNECTING -> IndeterminateState(R.string.vpn_status_disconnecting)
        else -> if (online) IndeterminateState(R.string.vpn_status_not_protected) else NoInternetConnection.INSTANCE
    }

    // The toolbar's and the location row's taps open the server list.
    fun handleNavigationClick(navController: NavController) {
        AnimationUtils.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_vpnMainFragment_to_selectVpnServerFragment))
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

    /**
     * One-off commands: each posted value reaches one collector, later if none collects yet. The
     * screen's privacy policy request goes out as the ShowPrivacyPolicy command its handler shows.
     */
    class Commands {
        /**
         * A buffered channel: trySend never suspends, and once the buffer is full, further posts
         * are dropped.
         */
        private val channel = Channel<Any?>(Channel.BUFFERED)
        /**
         * receiveAsFlow hands each value to exactly one collector, never to all of them.
         */
        val flow: Flow<Any?> = channel.receiveAsFlow()

        fun post(command: Any?) {
            // The callbacks are read from the request when they are clicked, not when the command
            // is posted.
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
