package app.core

import android.content.Context
import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.profile.settings.ProfileUserDescriptionLabelProvider
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile settings screen's state, worked out from the signed-in account: the header (email,
 * subscription status, icon), the bottom subscription button, and the one-off events (leave the
 * screen, messages, the reset-link email, the disabled two-factor warning).
 */
abstract class BaseProfileViewModel(
    /** The slot of the screen's preference delegates its own flags start at. */
    @JvmField val preferenceSlot: Int,
) : ProfileSettingsViewModel() {
    private val repository: ProfileRepository by inject()
    private val subscriptions = SubscriptionRepository()
    private val labelProvider = ProfileUserDescriptionLabelProvider()

    private val hideButtons = MutableStateFlow(true)
    private val buttonState = MutableStateFlow(ProfileButtonState("", false))
    private val headerState = MutableStateFlow(ProfileSettingsState("", "", com.caltarex.vpn.R.drawable.ic_profile_avatar, false, false))

    /** Whether the bottom subscription button hides: signed out, or premium already. */
    @JvmField
    val profileInfo: StateFlow<Boolean> = hideButtons

    /** The bottom subscription button. */
    @JvmField
    val subscriptionInfo: StateFlow<ProfileButtonState> = buttonState

    /** Unit when the screen should close (after logging out). */
    @JvmField
    val navigationEvents: EventChannel<Any?> = EventChannel()

    /** Messages (string resources) shown briefly. */
    @JvmField
    val messageEvents: EventChannel<Any?> = EventChannel()

    /** The email a password reset link was sent to. */
    @JvmField
    val dialogEvents: EventChannel<Any?> = EventChannel()

    /** The header. */
    @JvmField
    val settingsState: StateFlow<ProfileSettingsState> = headerState

    /** Warnings shown once (two-factor authentication is off). */
    @JvmField
    val toastEvents: EventChannel<Any?> = EventChannel()

    /** The context the screen's texts are resolved in. */
    abstract fun getThemedContext(): ThemedContext

    init {
        // The state is filled at once from the cached user, before any refresh from the API.
        update(UserSessionStore.currentUser())
    }

    /** Fetches the account again from the profile API, then shows what came back. */
    suspend fun refresh(context: Context) {
        // The state is read back from UserSessionStore after refreshUser, not from its return
        // value.
        repository.refreshUser()
        update(UserSessionStore.currentUser())
    }

    /** Signs out and leaves the screen. */
    suspend fun logOut() {
        repository.logout()
        // The state is cleared before the close event, so the screen never shows the old account
        // while leaving.
        update(null)
        navigationEvents.post(Unit)
    }

    /** Asks the profile API to mail a password reset link to the account's email. */
    suspend fun resetPassword() {
        // When signed out, nothing is sent and no message appears.
        val email = UserSessionStore.currentUser()?.email ?: return
        val response = repository.fetchProfileByEmail(email)
        // A missing response and one carrying an error both show the retry message. The dialog
        // opens only on success.
        if (response == null || response.error != null) {
            messageEvents.post(R.string.message_request_failed_with_retry)
        } else {
            dialogEvents.post(email)
        }
    }

    /** Warns that the account has no second factor. */
    suspend fun showDisabled2FAWarning() {
        toastEvents.post(ProfileEvent.INSTANCE)
    }

    private fun update(user: ProfileUser?) {
        // The app context is enough for plain strings. The description uses the subclass's themed
        // context instead.
        val context = IntrinsicsShortcuts.getAppContext()
        if (user == null) {
            // Signed out: the button is hidden, and the header has no email, the no-subscription
            // text, the plain icon and hidden account settings.
            hideButtons.value = true
            headerState.value = ProfileSettingsState("", context.getString(R.string.profile_subscription_status_no_subscription),
                com.caltarex.vpn.R.drawable.ic_profile_avatar, false, false)
            return
        }
        // Premium from either the account or a store subscription hides the button and shows the
        // premium icon.
        val premium = user.hasActivePremium() || subscriptions.isPremium()
        val status = labelProvider.getUserDescriptionSpannable(getThemedContext(), user)
        hideButtons.value = premium
        // Only a verified account can buy; the paywall opens for it alone.
        buttonState.value = ProfileButtonState(context.getString(R.string.profile_subscription_status_upgrade), user.isVerified)
        // The account settings (reset password, log out) show for any signed-in account: their
        // clicks (ProfileSettingsClickListener 2, 3) ask for nothing more, unlike the paywall's.
        headerState.value = ProfileSettingsState(
            user.email,
            status,
            if (premium) com.caltarex.vpn.R.drawable.ic_profile_avatar_premium else com.caltarex.vpn.R.drawable.ic_profile_avatar,
            true,
            true,
        )
    }
}
