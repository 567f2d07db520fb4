package app.core.vpn

import app.core.VpnConnectionManager
import app.core.VpnServiceHolder

/**
 * The VPN connection manager whose client state tells whether the IP may be refreshed.
 */
fun vpnStateManager(): VpnConnectionManager = VpnServiceHolder.vpnConnector
