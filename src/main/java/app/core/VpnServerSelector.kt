package app.core

import com.caltarex.vpncore.data.VpnServer

/**
 * Supplies the server used when no server has been picked yet.
 */
class VpnServerSelector(@JvmField val defaultServer: VpnServer?)
