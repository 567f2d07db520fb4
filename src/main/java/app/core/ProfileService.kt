package app.core

import com.caltarex.profile.core.data.entity.Create2FASecretKeyResponse
import com.caltarex.profile.core.data.entity.Enable2FAWithAuthenticatorCodeResponse
import com.caltarex.profile.core.data.entity.ProfileLoginResponse
import com.caltarex.profile.core.data.entity.ProfileOAuthLoginResponse
import com.caltarex.profile.core.data.entity.ProfileResponse
import com.caltarex.profile.core.data.entity.Regenerate2FABackupCodeResponse
import com.caltarex.profile.core.data.entity.SyncPremiumResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The "status" a premium sync answers with when the server accepted the receipt.
 */
const val API_CALL_STATUS_OK = "ok"

/**
 * The profile API (R.string.profile_api_endpoint), built by Retrofit from the adapter registry
 * under the user qualifier. Outcomes come in the body: HTTP 200 with a profile and/or an error
 * whose code the response classes interpret, so only transport failures throw.
 */
interface ProfileService {

    /** Signs up with email and password, or signs in when the account already has them. */
    @FormUrlEncoded
    @POST("v1/profile/login/email")
    suspend fun loginWithEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("client_token") token: String?,
    ): ProfileResponse

    /** Email login that also carries the second factor when the account has 2FA. */
    @FormUrlEncoded
    @POST("v1/profile/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("authenticator_code") authenticatorCode: String?,
        @Field("recovery_code") recoveryCode: String?,
        @Field("client_token") token: String?,
    ): ProfileLoginResponse

    /** Login with a provider token; the email is only sent when the provider gave none. */
    @FormUrlEncoded
    @POST("v1/profile/login/oauth")
    suspend fun loginWithOAuth(
        @Field("oauth_token") token: String,
        @Field("service") serviceName: String,
        @Field("email") email: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_name") deviceName: String?,
        @Field("client_token") clientToken: String?,
    ): ProfileOAuthLoginResponse

    /** The public profile registered for an email. */
    @GET("v1/profile/by_email")
    suspend fun getProfile(@Query("email") email: String): ProfileResponse

    /** The signed-in account's own profile. */
    @GET("v1/profile")
    suspend fun getProfile(
        @Query("user_id") accountId: Long,
        @Query("token") userToken: String,
        @Query("api_key") apiKey: String,
    ): ProfileResponse

    /**
     * This uses the same GET path as the session overload of getProfile, but sends state_id where
     * that one sends api_key.
     */
    @GET("v1/profile")
    suspend fun fetchUserProfile(
        @Query("user_id") userId: Long,
        @Query("token") token: String,
        @Query("state_id") stateId: String,
    ): ProfileResponse

    /**
     * This uses the same path as getProfile(email) plus state_id. The Query is not marked encoded,
     * so Retrofit URL-encodes the email.
     */
    @GET("v1/profile/by_email")
    suspend fun fetchProfileByEmail(
        @Query("email") email: String,
        @Query("state_id") stateId: String,
    ): ProfileResponse

    /**
     * The fields go in the form body, not the URL. All four are non-null, so each one is always
     * sent.
     */
    @FormUrlEncoded
    @POST("v1/profile/2fa/enable")
    suspend fun enable2FAWithAuthenticatorCode(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
        @Field("authenticator_code") authenticatorCode: String,
        @Field("state_id") stateId: String,
    ): Enable2FAWithAuthenticatorCodeResponse

    /** Checks the password and hands out a new authenticator secret for the account. */
    @FormUrlEncoded
    @POST("v1/profile/2fa/secret")
    suspend fun create2FASecretKey(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("state_id") stateId: String,
    ): Create2FASecretKeyResponse

    /** Replaces the backup code; the old one stops working. */
    @FormUrlEncoded
    @POST("v1/profile/2fa/backup_code")
    suspend fun regenerateBackupCodes(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
        @Field("state_id") stateId: String,
    ): Regenerate2FABackupCodeResponse

    /** The account's fresh state (premium, verification, 2FA) for the session. */
    @FormUrlEncoded
    @POST("v1/profile/sync")
    suspend fun syncUserProfile(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
    ): ProfileResponse

    /**
     * Sends a store receipt to the signed-in account. The caller passes only the purchase, so
     * the session defaults to the stored user; without one the server answers with an error.
     */
    @FormUrlEncoded
    @POST("v1/profile/premium")
    suspend fun syncPremium(
        @Field("product_id") productId: String,
        @Field("purchase_receipt") purchaseReceipt: String,
        @Field("user_id") userId: Long? = injectDependency<ProfileUserSource>().currentUser()?.id,
        @Field("token") token: String? = injectDependency<ProfileUserSource>().currentUser()?.token,
    ): SyncPremiumResponse

    /**
     * Without a session (sign-up) checks that the email may be used: 400 invalid, 409 taken. With
     * the stored user's session it changes that account's email.
     */
    @FormUrlEncoded
    @POST("v1/profile/email")
    suspend fun updateEmail(
        @Field("email") email: String,
        @Field("user_id") userId: Long? = injectDependency<ProfileUserSource>().currentUser()?.id,
        @Field("token") token: String? = injectDependency<ProfileUserSource>().currentUser()?.token,
    ): ProfileResponse

    /** Ends the session of the token on the server. */
    @FormUrlEncoded
    @POST("v1/profile/logout")
    suspend fun logout(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
    ): ProfileResponse

    /** Tells the server which app and version the account runs. */
    @FormUrlEncoded
    @POST("v1/profile/config")
    suspend fun fetchProfileConfig(
        @Field("user_id") userId: Long,
        @Field("token") token: String,
        @Field("app_id") id: String,
        @Field("type") type: String,
        @Field("version") version: String,
        @Field("client") userAction: String,
    ): ProfileResponse
}
