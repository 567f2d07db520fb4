package app.core;

import com.caltarex.profile.auth.data.api.FacebookUserInfoResponse;
import kotlin.coroutines.Continuation;

/**
 * Retrofit-style call that fetches user info from a full URL given at runtime.
 */
public interface FacebookUserInfoApi {
    @HttpGet
    Object getFacebookUserInfo(@DynamicUrl String url, @QueryParam("fields") String fields, @QueryParam("access_token") String accessToken, Continuation<? super FacebookUserInfoResponse> continuation);
}
