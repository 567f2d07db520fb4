package app.core

import com.caltarex.vpnclient.VpnClientState

/**
 * The one VPN connection manager of the process, made on first use, and what the screens and the
 * reconnection worker ask of it.
 */
object VpnServiceHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still make one manager.
     */
    val vpnConnector: VpnConnectionManager by lazy { VpnConnectionManager() }

    @JvmStatic
    fun getInstance(): VpnConnectionManager = vpnConnector

    /**
     * CONNECTING and DISCONNECTING count as not connected.
     */
    fun isConnected(): Boolean = vpnConnector.vpnStateFlow.value == VpnClientState.CONNECTED

    // The protocol of the connection being made or held.
    fun vpnProvider(): ProtocolConfigSource = vpnConnector.vpnProtocolConfig

    fun vpnClient(): VpnClientController = vpnConnector.vpnClient
}
