package app.core

import com.caltarex.vpncore.data.VpnServer

/**
 * A list row that stands for one VPN server.
 */
interface ServerListItem {
    /**
     * Each row type that implements this exposes the one server it stands for.
     */
    val server: VpnServer
}
