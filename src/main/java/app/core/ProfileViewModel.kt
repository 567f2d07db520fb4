/*
 * Drives a sign-in form: each construction sends one analytics event, and saveProfile calls the
 * repository's email login while the loading flag is set. It reports the outcome through two
 * one-shot event streams instead of through the state.
 */
package app.core

import com.caltarex.profile.core.data.entity.ProfileResponse
import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.resources.R

class ProfileViewModel(
    analytics: Analytics = AnalyticsFactory.get(),
    val repository: ProfileRepository = ProfileRepository(),
    val preferences: UserPreferences = UserPreferences(),
) : BaseViewModel() {

    val uiState = Flows.stateOf(AuthState(FieldState(-1, Defaults.empty), null, false, false))

    val errorEvents: EventStream<Int> = KtUtils.createEventStream()

    val successEvents: EventStream<Unit> = KtUtils.createEventStream()

    init {
        analytics.sendEvents(ProfileEventKeys(19), false)
    }

    suspend fun saveProfile(email: String, password: String) {
        // Loading is cleared right after the call returns, before the outcome is checked.
        uiState.value = uiState.value.copy(isLoading = true)
        val result: ProfileResponse? = repository.loginWithEmail(email, password)

        uiState.value = uiState.value.copy(isLoading = false)
        val user: ProfileUser? = result?.user

        // Success needs both a returned user and no error. A null response, a missing user or any
        // error posts the retry message, and the stored error field is left as it was.
        if (user != null && result?.error == null) {
            uiState.value = uiState.value.copy(error = null)
            successEvents.post(Unit)
        } else {
            errorEvents.post(R.string.message_request_failed_with_retry)
        }
    }
}
