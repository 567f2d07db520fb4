/*
 * Retrofit endpoint that posts a device id, install id, install count and operating system as a
 * form to v1/install_count, suspending until the response arrives.
 */
package app.core;

import com.caltarex.core.analytics.user.InstallCountResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InstallCountApi {
    @FormUrlEncoded
    @POST("v1/install_count")
    Object getInstallCount(@Field("device_id") String deviceId, @Field("install_id") String installId, @Field("installs_count") int installsCount, @Field("os") String os, Continuation<? super InstallCountResponse> continuation);
}
