package com.caltarex.vpncore.data

/**
 * Access level of a server in the server list; value is the "type" string the API sends.
 */
enum class VpnServerType(val value: String) {
    /**
     * value, not the constant's name, is what must match the API's type.
     */
    FREE("free"),
    PREMIUM("premium"),
}
