package app.core

import com.caltarex.profile.core.data.entity.ProfileResponse

/**
 * Checks an e-mail address against the profile repository. It returns EmailSuccess for that
 * address, or RecoveryRequestFailed.INSTANCE when the lookup gives no usable profile. The
 * isRequestInProgress flag in uiState is raised before the lookup and cleared after it.
 */
class ProfileUpdateViewModel : BaseViewModel() {

    private val profileRepository = ProfileRepository()
    private val formatter = EmailValidator()
    private val uiState = IoUtils.createStateFlow(ErrorState(null, false))
    private val events: LiveEvent<Any> = ViewSetup.createLiveEvent()

    init {
        val analytics = AnalyticsCompanion.getInstance()
        // Logs an analytics event once, each time an instance is created.
        analytics.logEvent(Extra(16), false)
    }

    suspend fun updateProfile(email: String): Any {
        uiState.value = uiState.value.copy(isRequestInProgress = true)
        val response: ProfileResponse? = profileRepository.fetchProfileByEmail(email)
        uiState.value = uiState.value.copy(isRequestInProgress = false)
        // A null response and a response that carries an error are both treated as the same
        // failure.
        if (response == null || response.error != null) {
            return RecoveryRequestFailed.INSTANCE
        }

        return EmailSuccess(email)
    }

}
