/*
 * Retrofit interface that fetches the VPN client configuration with a GET to v1/vpnservers. It
 * sends country, OS, OS version and app version as query parameters. The Continuation parameter
 * makes it a suspend call.
 */
package app.core;

import com.caltarex.vpncore.data.VpnClientConfiguration;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VpnConfigApi {
    @GET("v1/vpnservers")
    Object getVpnClientConfiguration(
        @Query("countryCode") String countryCode,
        @Query("os") String os,
        @Query("os_version") String osVersion,
        @Query("app_version") String appVersion,
        Continuation<? super VpnClientConfiguration> continuation
    );
}
