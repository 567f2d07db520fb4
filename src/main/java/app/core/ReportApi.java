package app.core;

import kotlin.coroutines.Continuation;

public interface ReportApi {
    @FormEncoded
    @PostRequest("v1/log")
    Object postLog(@FormParam("os") String os, @FormParam("countryCode") String countryCode, @FormParam("error") String error, @FormParam("error_text") String errorText, @FormParam("vpn_host") String vpnHost, @FormParam("vpn_ip") String vpnIp, @FormParam("vpn_port") String vpnPort, @FormParam("device_id") String deviceId, @FormParam("carrier") String carrier, @FormParam("device") String device, @FormParam("version") String version, @FormParam("os_version") String osVersion, @FormParam("connection_type") String connectionType, @FormParam("connection_duration") int connectionDuration, @FormParam("reserve") int reserve, @FormParam("premium") int premium, @FormParam("download_speed") int downloadSpeed, @FormParam("upload_speed") int uploadSpeed, @FormParam("vpn_download_speed") int vpnDownloadSpeed, @FormParam("vpn_upload_speed") int vpnUploadSpeed, @FormParam("vpntype") String vpnType, Continuation<? super String> continuation);
}
