package com.caltarex.vpncore.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.core.TitleFormatter

/**
 * Keep stops code shrinking from renaming the class, which the SerialName mapping relies on.
 */
@Keep
@Serializable
data class VpnServer(
    @SerialName("server")
    val id: String,
    @SerialName("type")
    val type: String? = null,
    @SerialName("address")
    val address: String,
    @SerialName("udpForwarding")
    val enableUdpForwarding: Boolean = true,
    @SerialName("port")
    val port: Int = 989,
    @SerialName("reserve")
    val reserveServer: ReserveServer? = null,
    @SerialName("priority")
    val priority: Int,
    // False for a server the API lists but currently takes no connections.
    @SerialName("available")
    val isAvailable: Boolean = true
) {
    /** Place in the server list: the API's priority, 1 first. */
    val sortOrder: Int
        get() = priority

    /**
     * Formatted from id on first access and cached for the instance's life.
     */
    val title by lazy { TitleFormatter.format(id) }

    companion object {
        // The title's initializer under the names the Java copy of its lazy supplier calls.
        @JvmStatic
        fun initTitle(server: VpnServer): String = TitleFormatter.format(server.id)

        @JvmStatic
        fun deriveTitle(server: VpnServer): String = initTitle(server)
    }
}
