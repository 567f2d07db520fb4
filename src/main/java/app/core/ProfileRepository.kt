/*
 * Keeps the signed-in profile for the app. It logs in by email, credentials or OAuth through
 * ProfileService, stores the returned user, and passes each user change on to session state,
 * premium-loss handling, sync triggers and observers. Network calls are wrapped in failSafe, and
 * callers get null when it yields null; most follow-up work runs only when a response carries a
 * user. updateUserState is the shared path used by email and credential logins, 2FA enable,
 * profile sync, setAuthorizedUser and logout. It must read the previous user from storage and
 * UserSessionStore before overwriting them.
 */
package app.core

import com.caltarex.core.application.ApplicationType
import com.caltarex.core.premium.PremiumLossReason
import com.caltarex.profile.core.data.entity.Create2FASecretKeyResponse
import com.caltarex.profile.core.data.entity.Enable2FAWithAuthenticatorCodeResponse
import com.caltarex.profile.core.data.entity.LoginMethod
import com.caltarex.profile.core.data.entity.ProfileLoginResponse
import com.caltarex.profile.core.data.entity.ProfileOAuthLoginResponse
import com.caltarex.profile.core.data.entity.ProfileResponse
import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.profile.core.data.entity.Regenerate2FABackupCodeResponse
import com.aloha.sync.triggers.SyncTrigger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ProfileRepository : CoroutineScope, UserRepository {

    /**
     * Every launch in this class, including the IO job in syncPurchaseReceipt, starts from this
     * context.
     */
    override val coroutineContext: CoroutineContext get() = DispatcherDefaults.DEFAULT

    private val appConfig: AppConfig by inject()
    private val syncController: SyncController by inject()
    /**
     * Built on the first updateUserState call that has a user; it calls inject(...).value once, so
     * it keeps the UserFeatureObserver it got at creation.
     */
    private val analyticsTracker by lazy {
        PremiumFeatureObserver(
            inject<UserFeatureObserver>().value,
            syncController,
        )
    }
    private val secondaryAnalyticsTracker by lazy {
        VerifiedFeatureObserver(
            userStateObserver = inject<UserFeatureObserver>().value,
            syncController = syncController,
        )
    }
    /**
     * Holds the lazy returned by inject itself rather than its value, so updateUserState reads
     * .value at each use.
     */
    private val userStateObserver by lazy { inject<UserFeatureObserver>() }
    private val premiumManager: PremiumFeatureManager by inject()
    /**
     * Created directly rather than injected; its fetchToken result is sent with each login request
     * and kept as the session token only after a login that returns a user.
     */
    private val authRequestFactory: AuthRequestFactory = AuthRequestFactory()
    private val userPropertiesSync: UserPropertiesSync by inject()
    private val profileSettings: ProfileSettings by inject()
    private val premiumPreferences = PremiumPreferences
    /**
     * Created only when syncUserProfile runs in the browser application type.
     */
    private val lazyTracker by lazy { UserStateSyncer(ProfileSyncerDelegate) }
    val profileService: ProfileService by inject()
    val profilePreferences = ProfilePreferences
    val profileStorage: ProfileUserSource by inject()

    /**
     * A response without a user, such as an error body, is returned unchanged and leaves all
     * stored state as it was. On success, the token, user and login method are saved, and the last
     * entered email becomes lastProfileEmail.
     */
    suspend fun loginWithEmail(email: String, password: String): ProfileResponse? {
        val token = authRequestFactory.fetchToken()
        val response = failSafe {
            profileService.loginWithEmail(
                email = email,
                password = password,
                token = token,
            )
        }

        val user = response?.user
        if (user != null) {
            // A null token leaves the previously stored token in place.
            token?.let { profilePreferences.token = it }

            updateUserState(user)

            profilePreferences.loginMethod = LoginMethod.EMAIL
            profilePreferences.lastProfileEmail =
                profilePreferences.lastEnteredProfileEmail
        }

        return response
    }

    /**
     * Follows the same path as loginWithEmail and also forwards the authenticator or recovery
     * code. Unlike loginWithEmail, it does not copy lastEnteredProfileEmail into lastProfileEmail.
     */
    suspend fun loginWithCredentials(
        email: String,
        password: String,
        authenticatorCode: String?,
        recoveryCode: String?,
    ): ProfileLoginResponse? {
        val token = authRequestFactory.fetchToken()
        val response: ProfileLoginResponse? = failSafe {
            profileService.login(
                email = email,
                password = password,
                authenticatorCode = authenticatorCode,
                recoveryCode = recoveryCode,
                token = token,
            )
        }

        val user = response?.user
        if (user != null) {
            token?.let { profilePreferences.token = it }
            updateUserState(user)
            profilePreferences.loginMethod = LoginMethod.EMAIL

        }

        return response
    }

    /**
     * Only the client token is saved here. The user is not stored and loginMethod is not set;
     * setAuthorizedUser is the method in this class that records a user with a chosen login
     * method.
     */
    suspend fun loginWithOAuth(
        token: String,
        serviceName: String,
        email: String? = null,
        deviceId: String? = null,
        deviceName: String? = null,
    ): ProfileOAuthLoginResponse? {
        val clientToken = authRequestFactory.fetchToken()
        val response = failSafe {
            profileService.loginWithOAuth(
                token = token,
                serviceName = serviceName,
                email = email,
                deviceId = deviceId,
                deviceName = deviceName,
                clientToken = clientToken,
            )
        }

        val user = response?.user
        if (user != null) {
            clientToken?.let { profilePreferences.token = it }
        }

        return response
    }

    /**
     * A null user clears the stored profile in the same way as the last step of logout.
     */
    fun setAuthorizedUser(
        user: ProfileUser?,
        loginMethod: LoginMethod,
        saveLastProfileEmail: Boolean,
    ) {
        updateUserState(user)
        profilePreferences.loginMethod = loginMethod
        if (saveLastProfileEmail) {
            profilePreferences.lastProfileEmail =
                profilePreferences.lastEnteredProfileEmail
        }
    }

    /**
     * Login method and token are cleared first. clearUserData then runs on the stored user while
     * it can still be read, and updateUserState(null) runs last, which reports PROFILE_LOGGED_OUT
     * if the old session had active premium.
     */
    suspend fun logout() {
        profilePreferences.loginMethod = LoginMethod.UNAUTHORIZED
        profilePreferences.token = ""
        // coroutineScope suspends until every child coroutine started inside it finishes, so the
        // user is cleared only after that work is done.
        profileStorage.currentUser()?.let { coroutineScope { clearUserData(it) } }
        updateUserState(user = null)
    }

    suspend fun getProfile(email: String): ProfileResponse? {
        return failSafe { profileService.getProfile(email) }
    }

    /**
     * Id and token come from the stored user. A non-null result is checked for the expired-token
     * code, which signs the sync controller out.
     */
    suspend fun profile(): ProfileResponse? {
        return failSafe {
            val user = profileStorage.currentUser()

            profileService.fetchUserProfile(
                userId = user!!.id,
                token = user.token,
                stateId = AppConfig.stateId,
            )
        }.also {
            if (it != null) {
                handleTokenExpired(it)
            }
        }
    }

    /**
     * Sends AppConfig.stateId with the email, and applies the same expired-token check as
     * profile().
     */
    suspend fun fetchProfileByEmail(email: String): ProfileResponse? {
        return failSafe { profileService.fetchProfileByEmail(email, AppConfig.stateId) }
            .also {
                if (it != null) {
                    handleTokenExpired(it)
                }
            }
    }

    /**
     * The user in the response replaces the stored one through updateUserState; a response without
     * a user changes nothing locally.
     */
    suspend fun enable2FAWithAuthenticatorCode(code: String): Enable2FAWithAuthenticatorCodeResponse? {
        val response = failSafe {
            val user = profileStorage.currentUser()

            profileService.enable2FAWithAuthenticatorCode(
                userId = user!!.id,
                token = user.token,
                authenticatorCode = code,
                stateId = AppConfig.stateId,
            )
        }

        val user = response?.user
        if (user != null) {
            updateUserState(user)
        }

        return response
    }

    suspend fun create2FASecretKey(password: String): Create2FASecretKeyResponse? {
        return failSafe {
            val user = profileStorage.currentUser()

            profileService.create2FASecretKey(
                userId = user!!.id,
                token = user.token,
                password = password,
                stateId = AppConfig.stateId,
            )
        }
    }

    suspend fun regenerateBackupCodes(): Regenerate2FABackupCodeResponse? {
        return failSafe {
            val user = profileStorage.currentUser()

            profileService.regenerateBackupCodes(
                userId = user!!.id,
                token = user.token,
                stateId = AppConfig.stateId,
            )
        }
    }

    /**
     * Does nothing when no user is stored. When premiumManager is not connected, it waits for the
     * connection first, so the profile sync always runs after it.
     */
    suspend fun refreshUser() {
        val user = profileStorage.currentUser() ?: return
        if (!premiumManager.isConnected) {
            premiumManager.waitForConnection()
            syncUserProfile(user)
        } else {
            syncUserProfile(user)
        }
    }

    suspend fun syncUserProfile(user: ProfileUser) {
        // Returns early only when failSafe yields null. A response whose user is null passes null
        // on to updateUserState, which clears the stored profile.
        val syncResult = failSafe { profileService.syncUserProfile(user.id, user.token) } ?: return
        val syncedUser = syncResult.user

        handleTokenExpired(syncResult)
        updateUserState(syncedUser)

        // Runs only when the sync returned a user and the app type is BROWSER. It syncs the user
        // passed in as the argument.
        if (syncedUser != null && appConfig.applicationType == ApplicationType.BROWSER) {
            lazyTracker.apply {
                syncProfile(user)
            }
        }
    }

    fun handleTokenExpired(result: ProfileResponse?) {
        // Only error code 400 counts as an expired token. It signs out the sync controller and
        // leaves the profile preferences untouched.
        if (result?.error?.code == ERROR_CODE_TOKEN_EXPIRED) {
            syncController.signOut()
        }
    }

    fun updateUserState(
        user: ProfileUser?,
    ) {
        // Read before the new user is written below, so it is still the previous one.
        val oldUser = profileStorage.currentUser()
        if (user == null) {
            // An empty string marks the state with no stored user.
            profilePreferences.profileUserSerialized = ""
        } else {
            ApplicationJson.encodeToString(ProfileUser.serializer(), user).apply {
                profilePreferences.profileUserSerialized = this
            }
            // Written only while the value is still 0, so the first profile id ever stored is kept
            // through later logins of other accounts.
            if (profilePreferences.lastLoggedProfileId == 0L) {
                profilePreferences.lastLoggedProfileId = user.id
            }
        }

        // oldUserState from UserSessionStore still holds the previous user too.
        val oldUserState = UserSessionStore.currentUser

        // Fires only on a change from false to true. A null previous user does not count, so a
        // first login with an already verified account triggers nothing.
        if (oldUserState?.isVerified == false && user?.isVerified == true) {
            SyncTrigger.trigger(SyncTrigger.EMAIL_VERIFIED)
        }

        // Logging out with active premium reports PROFILE_LOGGED_OUT. Switching to a user without
        // premium reports PROFILE_PREMIUM_ENDED. Both checks read the old state, so they must come
        // before currentUser is overwritten below.
        if (oldUserState?.hasActivePremium() == true && user == null) {
            UserSessionStore.premiumLossHandler.handlePremiumLoss(
                PremiumLossReason.PROFILE_LOGGED_OUT,
            )
        } else if (oldUserState?.hasActivePremium() == true && user != null && !user.hasActivePremium()) {
            UserSessionStore.premiumLossHandler.handlePremiumLoss(
                PremiumLossReason.PROFILE_PREMIUM_ENDED,
            )
        }
        UserSessionStore.currentUser = user

        // Evaluated at the current time; a null user gives false.
        profilePreferences.isPremiumUser = user?.hasActivePremium(System.currentTimeMillis()) == true

        // Needs a user, the purchase flag, a SKU and a non-empty receipt. syncPurchaseReceipt then
        // skips a receipt that was already synced.
        if (user != null && premiumPreferences.isPremiumSubscriptionPurchased2 && premiumPreferences.latestPremiumSku2.isNotEmpty()) {
            if (premiumPreferences.latestPremiumReceipt.isNotEmpty()) {
                syncPurchaseReceipt(
                    premiumPreferences.latestPremiumSku2,
                    premiumPreferences.latestPremiumReceipt,
                )
            }
        }

        if (user != null) {
            userStateObserver.value.apply {
                observeProfileCreated()
            }
        }

        // Captured before launch, so lastUserUpdatedChecked records when the state changed, not
        // when the coroutine runs.
        val now = System.currentTimeMillis()
        // Runs asynchronously, so updateUserState returns before this work ends. onProfileChanged
        // receives the old and new users captured above.
        launch {
            if (user != null) {
                fetchLaunchParams(firstLaunch = false, lastUserUpdatedChecked = now)
            }

            deleteLegacyAuthExternalBroadcasts()

            userPropertiesSync.onProfileUpdated()

            profileSettings.onProfileChanged(oldUser, user)
        }

        if (user != null) {
            analyticsTracker.apply {
                observePremiumIsActive()
            }
        }

        if (user?.isVerified == true) {
            secondaryAnalyticsTracker.apply {
                observeFeatureUsed()
            }
        }
    }

    fun syncPurchaseReceipt(productId: String, purchaseReceipt: String) {
        // An identical receipt is never sent twice after a successful sync. The receipt is saved
        // only on API_CALL_STATUS_OK, so a failed attempt is sent again on the next call.
        if (purchaseReceipt != profilePreferences.lastSyncedPurchaseReceipt) {
            run {
                launch(Dispatchers.IO) {
                    val profileResponse =
                        profileService.syncPremium(
                            productId = productId,
                            purchaseReceipt = purchaseReceipt,
                        )

                    if (profileResponse.status == API_CALL_STATUS_OK) {
                        profilePreferences.lastSyncedPurchaseReceipt = purchaseReceipt
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared against result.error.code in handleTokenExpired.
         */
        private const val ERROR_CODE_TOKEN_EXPIRED = 400
    }

    /** The signed-in account's stored profile, or null without a session. */
    fun getAuthorizedProfileSettingsOrNull(): ProfileUser? = profileStorage.currentUser()
}
