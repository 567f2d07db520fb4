/*
 * Holds VPN client settings read by kotlinx.serialization, mapping short JSON keys to longer
 * property names; every property has a default, so keys missing from the input take those values.
 */
package com.caltarex.vpncore.data

import androidx.annotation.Keep
import com.caltarex.speedtest.data.SpeedTestConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VpnClientConfiguration(
    @SerialName("vpntype")
    val vpnProvider: String = VpnProviderType.SHADOWSOCKS.providerName,
    @SerialName("port")
    val port: Int = 443,
    @SerialName("timeout")
    val resolvingTimeoutMs: Long = 6_000,
    @SerialName("speedtest")
    val speedTestConfig: SpeedTestConfig = SpeedTestConfig(),
    @SerialName("ignoreDomains")
    val ignoredDomains: List<String>? = null,
    @SerialName("ignoreIPs")
    val ignoredIps: List<String>? = null,
    @SerialName("ignore")
    val enableBypassingForAllUsers: Boolean = false,
    @SerialName("checkDomains")
    val connectionCheckDomains: List<String> = emptyList(),
    @SerialName("checkDomainSize")
    val connectionCheckSize: Int = 0,
    @SerialName("servers")
    val servers: List<VpnServer> = emptyList(),
    @SerialName("encryptionMethod")
    val encryptionMethod: String = "chacha20-ietf-poly1305",
    @SerialName("version")
    val createdAtSeconds: Long? = null
)
