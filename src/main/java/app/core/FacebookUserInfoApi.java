/*
 * Retrofit endpoint that fetches Facebook user info as a suspend call, with the full URL,
 * requested fields and access token given per call.
 */
package app.core;

import com.caltarex.profile.auth.data.api.FacebookUserInfoResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FacebookUserInfoApi {
    @GET
    Object getFacebookUserInfo(@Url String url, @Query("fields") String fields, @Query("access_token") String accessToken, Continuation<? super FacebookUserInfoResponse> continuation);
}
