/*
 * Submits the verification code typed into a BackupCodeViewModel, using the email or the OAuth
 * login call depending on the router's state type. It then updates the brute-force storage from
 * the result. isSubmitting is set true before the call and reset at the end of run.
 */
package app.core

import androidx.fragment.app.Fragment
import com.caltarex.profile.auth.presentation.fragment.LoginFragment
import com.caltarex.resources.R

class VerifyCodeContinuation(
    private val viewModel: BackupCodeViewModel,
    private val fragment: Fragment,
) {
    public suspend fun run() {
        viewModel.isSubmitting.value = true

        val code = viewModel.codeInput.value

        val loginRequest = viewModel.router
        // Only the email branch passes the first-step sign-in data along with the code; the OAuth
        // branch sends no old token.
        val result: LoginResult = when (loginRequest) {
            is EmailAuthState -> {
                viewModel.retryCounter.performLogin(
                    signInData = loginRequest.signInData,
                    secondStepSigningData = loginRequest.secondStepSigningData,
                    codeFromInput = code
                )
            }
            is OAuthAuthState -> {
                viewModel.timeoutPolicy.loginWithOAuthData(
                    oAuthLoginData = loginRequest.oAuthLoginData,
                    oldToken = null,
                    validCodeFromInput = code
                )
            }
        }

        val antiBruteForceManager = viewModel.antiBruteForceManager

        if (result == LoginResult.InvalidOtpError) {
            viewModel.errorMessage.value =
                viewModel.dispatcher.getString(R.string.profile_error_incorrect_verification_code)

            val storage = antiBruteForceManager.storage
            val currentAttempts = storage.attemptsLeft
            // Example: with 3 attempts left, a wrong code stores 2 and shows a snackbar for 2
            // attempts. With 1 left, newAttempts is 0, so lockTime is stamped with the current
            // time, attemptsLeft is stored as 1, and no snackbar is shown.
            val newAttempts = currentAttempts - 1

            if (newAttempts == 0) {
                storage.lockTime = antiBruteForceManager.clock.now()
                storage.attemptsLeft = 1
            } else {
                storage.attemptsLeft = newAttempts
            }

            if (newAttempts > 0) {
                val newValue = viewModel.dispatcher.getQuantityString(
                    R.plurals.message_attempts_left,
                    newAttempts,
                    newAttempts
                )

                viewModel.channelBuffer.send(LoginScreenSnackbar(newValue))
            }

        } else if (result == LoginSuccess) {
            val storage = antiBruteForceManager.storage
            // A successful login restores the full 3 attempts and clears the lock time before
            // opening profile settings.
            storage.attemptsLeft = 3
            storage.lockTime = 0L

            viewModel.sessionRepository.router.open(
                fragment,
                LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS,
                true
            )

        } else {
            // Any other result posts a generic error and leaves the attempt counter unchanged.
            viewModel.jobHolder.post(R.string.error_something_wrong_try_again)
        }

        viewModel.isSubmitting.value = false
    }
}
