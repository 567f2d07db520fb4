package app.core

import com.caltarex.core.network.ip.IpInfo
import retrofit2.http.GET

/**
 * The IP info API: the address the request comes from and its country. Retrofit builds it from
 * the app's main API host.
 */
interface IpInfoApi {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @GET("v1/ip")
    suspend fun fetchIp(): IpInfo

    // The same request under the name the VPN's IP refresher uses.
    @GET("v1/ip")
    suspend fun fetchIpInfo(): IpInfo
}
