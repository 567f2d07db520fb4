package com.caltarex.vpncore.data

/**
 * A VPN failure to show the user, with its message.
 */
class VpnError(val message: String)
