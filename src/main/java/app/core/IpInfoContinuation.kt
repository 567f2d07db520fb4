/*
 * Fetches IP info, returning null instead of throwing on failure.
 */
package app.core

import com.caltarex.core.network.ip.IpInfo

suspend fun IpInfoLoader.loadIpInfo(): IpInfo? = runCatching {
    ipInfoService.fetchIp()
}.getOrNull()
