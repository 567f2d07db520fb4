/*
 * Validates an email locally, submits it through profileService, and reports the outcome through
 * `_state` and one-shot events.
 */
package app.core

import com.caltarex.profile.core.data.entity.ProfileError
import com.caltarex.profile.core.data.entity.ProfileResponse
import com.caltarex.resources.R

suspend fun ProfileEditor.updateEmail(email: String) {
        // Returns early if a request is already running, which keeps a second call from submitting
        // while the in-progress flag is set.
        if (_state.value.isRequestInProgress) {
            return
        }

        // Clears any earlier field error so that a stale message never outlives a new attempt.
        _state.value = _state.value.copy(emailErrorStringRes = null)

        val emailValidation = EmailValidator.validate(email)
        // A local validation failure shows its message and returns before any request is sent.
        if (emailValidation is ValidationFailure) {
            _state.value = _state.value.copy(emailErrorStringRes = emailValidation.messageRes)
            return
        }

        _state.value = _state.value.copy(isRequestInProgress = true)
        val response: ProfileResponse? = failSafe { profileService.updateEmail(email) }
        _state.value = _state.value.copy(isRequestInProgress = false)

        // When the call yields no response, the retry event is posted and the field error is left
        // cleared.
        if (response == null) {
            retryRequestEvent.post(R.string.message_request_failed_with_retry)
            return
        }

        val error: ProfileError? = response.error
        if (error != null) {
            // A 409 code maps to the taken message; 400 and any other code map to the invalid
            // message.
            _state.value = when (error.code) {
                400 -> _state.value.copy(emailErrorStringRes = R.string.profile_error_email_invalid)
                409 -> _state.value.copy(emailErrorStringRes = R.string.profile_error_email_taken)
                else -> _state.value.copy(emailErrorStringRes = R.string.profile_error_email_invalid)
            }
            return
        }

        // Success is reported only when a response arrives without an error.
        emailUpdatedEvent.post(email)
    }
