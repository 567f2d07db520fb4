package app.core

import android.view.View
import com.caltarex.component.button.ProgressButton
import com.caltarex.vpn.R
import com.caltarex.vpn.main.VpnConnectButtonState
import com.caltarex.vpn.main.VpnFragment
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnServer
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws one stream of the VPN main screen, picked by kind: 0 the connection status with the IP,
 * 1 the chosen server, 2 the connect and disconnect buttons.
 */
class VpnStateCollector(private val fragment: VpnFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val viewState = value as VpnViewModel.ConnectionViewState
                binding.statusLayout.visibility = View.VISIBLE
                binding.connectionStatusTextView.setText(
                    when (viewState.state) {
                        VpnClientState.CONNECTED -> R.string.vpn_status_protected
                        VpnClientState.CONNECTING -> R.string.vpn_status_connecting
                        VpnClientState.DISCONNECTING -> R.string.vpn_status_disconnecting
                        else -> R.string.vpn_status_not_protected
                    }
                )
                val connecting = viewState.state == VpnClientState.CONNECTING
                binding.connectingIndicator.text = if (connecting) "…" else ""
                binding.connectingIndicator.visibility = if (connecting) View.VISIBLE else View.GONE
                // Without an IP the info row keeps its space (INVISIBLE) so the layout does not jump.
                val ipInfo = viewState.ipInfo
                binding.ipInfoLayout.visibility = if (ipInfo == null) View.INVISIBLE else View.VISIBLE
                binding.ipTextView.text = ipInfo?.let { fragment.getString(R.string.vpn_ip_address, it.ip) }
                binding.ipIconView.setImageResource(ipInfo?.countryCode?.let { flagOf(it) } ?: 0)
            }
            1 -> {
                val server = value as VpnServer
                binding.serverTitleTextView.text = server.title
                binding.serverFlagView.setImageResource(flagOf(server.id))
            }
            else -> {
                val state = value as VpnConnectButtonState
                // Exactly one of the two buttons shows: disconnect only while connected.
                binding.connectButton.visibility = if (state != VpnConnectButtonState.DISCONNECT) View.VISIBLE else View.GONE
                binding.disconnectButton.visibility = if (state == VpnConnectButtonState.DISCONNECT) View.VISIBLE else View.GONE
                binding.connectButton.setState(
                    when (state) {
                        VpnConnectButtonState.LOADING -> ProgressButton.State.PROGRESS
                        VpnConnectButtonState.DISABLED -> ProgressButton.State.DISABLED
                        else -> ProgressButton.State.ENABLED
                    }
                )
            }
        }
    }

    // The flag drawable "<code>_server" of a country code or server id, or the default server icon.
    private fun flagOf(code: String): Int {
        val context = fragment.requireContext()
        val name = code.lowercase(Locale.ROOT).replace(' ', '_') + "_server"
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) id else R.drawable.default_server
    }
}
