package app.core;

import com.caltarex.core.analytics.user.InstallCountResponse;
import kotlin.coroutines.Continuation;

/**
 * Form-encoded POST that reports the install count for this device and installation.
 */
public interface InstallCountApi {
    @FormEncoded
    @HttpPost("v1/install_count")
    Object getInstallCount(@FormField("device_id") String deviceId, @FormField("install_id") String installId, @FormField("installs_count") int installsCount, @FormField("os") String os, Continuation<? super InstallCountResponse> continuation);
}
