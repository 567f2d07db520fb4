/*
 * Retrofit definition of a form-encoded POST to the relative path v1/log. It reports a VPN
 * connection problem together with device, network, speed and session details.
 */
package app.core;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportApi {
    /**
     * Each parameter is sent as a form field under its annotated name, and Retrofit leaves out
     * fields whose value is null. The Continuation parameter makes this a suspend call that
     * completes with the response body as a String.
     */
    @FormUrlEncoded
    @POST("v1/log")
    Object postLog(@Field("os") String os, @Field("countryCode") String countryCode, @Field("error") String error, @Field("error_text") String errorText, @Field("vpn_host") String vpnHost, @Field("vpn_ip") String vpnIp, @Field("vpn_port") String vpnPort, @Field("device_id") String deviceId, @Field("carrier") String carrier, @Field("device") String device, @Field("version") String version, @Field("os_version") String osVersion, @Field("connection_type") String connectionType, @Field("connection_duration") int connectionDuration, @Field("reserve") int reserve, @Field("premium") int premium, @Field("download_speed") int downloadSpeed, @Field("upload_speed") int uploadSpeed, @Field("vpn_download_speed") int vpnDownloadSpeed, @Field("vpn_upload_speed") int vpnUploadSpeed, @Field("vpntype") String vpnType, Continuation<? super String> continuation);
}
