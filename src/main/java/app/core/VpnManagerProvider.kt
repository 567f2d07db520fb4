package app.core

import androidx.appcompat.app.AppCompatActivity
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/**
 * Gives UI callbacks the app's VPN manager, as the app's dependency container provides it.
 */
object VpnManagerProvider {
    /**
     * Looks the manager up in Koin on each call; this fails if no definition is registered.
     */
    @JvmStatic
    fun vpnManager(): Manager = getKoin().koin.get()

    /** The VPN connection as screens drive it: the chosen server, the client state, (re)connect. */
    interface Manager {
        // Reading servers or the chosen server before prepare() is called is not supported by this
        // contract.
        val serverController: ServerController
        val clientState: StateFlow<VpnClientState>

        // The activity a permission prompt or error dialog may use; held weakly.
        var activityReference: WeakReference<AppCompatActivity>?

        // Why the next connect or reconnect happens, for analytics.
        var connectionTrigger: ConnectionTrigger?

        // Makes sure the client is set up before its state or servers are used.
        fun prepare()

        // source names where the connect came from, alongside connectionTrigger.
        fun connect(activity: AppCompatActivity, source: String)

        // force asks for a reconnect even when the current connection would otherwise be kept.
        fun reconnect(force: Boolean)
    }

    /** The server list and the chosen server. */
    interface ServerController {
        val selectedServerStore: SelectedServerStore
        val servers: StateFlow<List<VpnServer>>
        /**
         * Mutable: writing it changes the chosen server for every observer.
         */
        val selectedServer: MutableStateFlow<VpnServer?>

        // The server to actually use for a choice, given the current list.
        fun resolveServer(server: VpnServer, servers: List<VpnServer>): VpnServer
    }

    /** Keeps the chosen server id across launches. */
    fun interface SelectedServerStore {
        /**
         * Receives only the id; the server itself is looked up again from the list.
         */
        fun save(serverId: String)
    }
}
