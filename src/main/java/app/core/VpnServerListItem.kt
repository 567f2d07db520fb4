package app.core

import com.caltarex.vpn.R
import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpncore.data.VpnServerType

/**
 * One row of the server list: the server, its access level, the shown name and whether it is the
 * one in use.
 */
class VpnServerListItem(
    @JvmField val serverItem: VpnServer,
    @JvmField val serverItemType: VpnServerType,
    @JvmField val serverName: String,
    @JvmField val isConnected: Boolean,
) : ServerListItem {
    override val server: VpnServer get() = serverItem

    val name: String get() = serverName

    val isSelected: Boolean get() = isConnected

    // The flag drawable named after the server id ("de" -> de_server), as the main screen shows it;
    // ids without a drawable get the default server icon.
    val icon: ImageResId
        get() {
            val context = Intrinsics.appContext()
            // Example: id "US East" looks up drawable us_east_server; getIdentifier gives 0 when
            // there is none.
            val flagRes = context.resources.getIdentifier(serverItem.id.lowercase().replace(' ', '_') + "_server", "drawable", context.packageName)
            // 0 means no such drawable, so such ids fall back to the default icon.
            return ImageResId(if (flagRes != 0) flagRes else R.drawable.default_server, null)
        }
}
