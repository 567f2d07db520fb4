/*
 * IP address with optional country name and code, null when absent.
 */
package com.caltarex.core.network.ip

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IpInfo(
    val countryName: String? = null,
    val countryCode: String? = null,
    val ip: String
)
