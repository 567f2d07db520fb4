package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpncore.data.VpnServerType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The server choice screen's state: the servers the manager offers (configuration order, plus the
 * traffic-mask entry), each marked when it is the saved choice. Opening the screen reloads the
 * configuration, so the list follows the API.
 */
class VpnServerListViewModel(
    private val serverManager: VpnServerManager = VpnServerManager.instance,
    private val configurationRepository: ConfigurationRepositoryImpl = ConfigurationRepositoryImpl(),
    private val vpnPreferences: VpnPreferences = VpnPreferences.INSTANCE,
) : ViewModel(), SelectVpnServerViewModel {

    // The tap handler logs the chosen server through this.
    override val serverLogger = SelectVpnServerViewModel.ServerLogger(Analytics.getInstance())

    @JvmField
    val servers: StateFlow<ServerListState> = serverManager.servers
        .map { toState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, toState(serverManager.servers.value))

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so closing the screen cancels a refresh still in flight; new
            // servers arrive through serverManager.servers.
            configurationRepository.refresh()
        }
    }

    private fun toState(servers: List<VpnServer>): ServerListState {
        // Read per build: the choice is saved by the tap handler before the screen closes.
        val selectedId = vpnPreferences.getSelectedVpnServerId()
        return ServerListState(
            servers.map { server ->
                VpnServerListItem(
                    serverItem = server,
                    serverItemType = VpnServerType.entries.firstOrNull { it.value == server.type } ?: VpnServerType.FREE,
                    serverName = server.title,
                    isConnected = server.id == selectedId,
                )
            }
        )
    }
}
