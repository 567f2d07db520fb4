package app.core

import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpncore.data.VpnServerType

/**
 * What turning servers into list rows needs: the current connection (to mark the selected server)
 * and the access level of each server.
 */
class VpnServerListBuilder(@JvmField val serviceHolder: ServiceHolder, @JvmField val typeResolver: TypeResolver) {

    /**
     * Asked for the connection each time a list is built, so the mark follows the current choice.
     */
    fun interface ServiceHolder {
        fun getConnection(): Connection
    }

    // selectedServer is an observable holding the selected VpnServer, or null.
    class Connection(@JvmField val selectedServer: Any?)

    fun interface TypeResolver {
        /**
         * Must give a type for every server.
         */
        fun resolve(server: VpnServer): VpnServerType
    }
}
