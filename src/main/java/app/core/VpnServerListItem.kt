package app.core

import com.caltarex.vpncore.data.VpnServer

/**
 * One row of the server list: the server, its icon, the shown name and whether it is the one in
 * use.
 */
class VpnServerListItem(
    @JvmField val serverItem: VpnServer,
    @JvmField val serverItemType: ImageResId,
    @JvmField val serverName: String,
    @JvmField val isConnected: Boolean,
) {
    val name: String get() = serverName
    val icon: ImageResId get() = serverItemType
    val isSelected: Boolean get() = isConnected
}
