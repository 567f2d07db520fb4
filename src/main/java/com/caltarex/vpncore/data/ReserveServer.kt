/*
 * Serializable server endpoint whose UDP forwarding flag uses the JSON key udpForwarding and
 * defaults to true.
 */
package com.caltarex.vpncore.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Keep
@Serializable
data class ReserveServer(
    val address: String,
    var port: Int,
    @SerialName("udpForwarding")
    val enableUdpForwarding: Boolean = true,
)
