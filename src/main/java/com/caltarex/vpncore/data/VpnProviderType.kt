package com.caltarex.vpncore.data

/**
 * The VPN engines a server list can be built for. providerName is the "vpntype" value the server
 * list API sends, so it must match the server's spelling.
 */
enum class VpnProviderType(val providerName: String) {
    /**
     * Matching is by providerName, not by constant name, so the spelling here is what counts.
     */
    SHADOWSOCKS("shadowsocks"),
    IPSEC("ipsec"),
}
