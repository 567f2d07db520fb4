/*
 * Looks up the public IP and the flag drawable for its country, returning both in an IpInfoResult,
 * or null on any failure. With useCache it polls the shared IpAddressProvider for an address that
 * differs from the cached one. Otherwise it queries the IP service directly.
 */
package app.core

import com.caltarex.core.network.ip.IpInfo
import com.caltarex.vpncore.data.FlagDrawableType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class IpInfoLoader {

    val ipInfoService: IpInfoApi =
        AppUtils.requireKoinApplication().koin.get()

    private val flagResolver: ActivityHolder = ActivityHolder.instance

    private val ipAddressProvider: IpAddressProvider =
        IpAddressProvider.sharedLazy.value

    /**
     * runCatching turns any exception, including one from the final fallback fetch, into a printed
     * trace and a null result.
     */
    suspend fun fetchIpInfo(useCache: Boolean): IpInfoResult? = runCatching {
        val info = if (useCache) {
            fetchWithRetry()
        } else {
            ipInfoService.fetchIp()
        }
        val ipAddress = info.ip
        val flag = flagResolver.getFlagDrawableRes(info.countryCode, FlagDrawableType.DEFAULT)
        IpInfoResult(ipAddress, flag)
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    companion object {
        private const val IP_LOADING_RETRY_TIMES = 4
        private val IP_LOADING_RETRY_DELAY = 1.toDuration(DurationUnit.SECONDS)
    }

    // Polls for an IP that differs from the cached one, falling back to a direct lookup
    private suspend fun fetchWithRetry(): IpInfo {
        val cachedIp = ipAddressProvider.ipInfoState.value?.ip
        var freshInfo: IpInfo? = null
        // Every one of the four rounds runs. A timed-out (5 s) or unchanged result costs a
        // one-second delay, and a differing result is kept, with any later one replacing it.
        repeat(IP_LOADING_RETRY_TIMES) {
            val fetched = withTimeoutOrNull(5.toDuration(DurationUnit.SECONDS)) {
                ipAddressProvider.fetchIpInfo()
            }
            if (fetched == null || fetched.ip == cachedIp) {
                delay(IP_LOADING_RETRY_DELAY)
            } else {
                freshInfo = fetched
            }
        }
        // If no round produced a new address, the service lookup is used instead.
        return freshInfo ?: ipInfoService.fetchIp()
    }
}
