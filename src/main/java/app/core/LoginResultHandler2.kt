/*
 * Runs a password login and handles the outcome: a wrong password shows the incorrect-password
 * message, success goes to the welcome screen, and failure passes to the error handler.
 */
package app.core

import androidx.navigation.NavController
import com.caltarex.resources.R

class LoginResultHandler2(
    private val viewModel: LoginViewModelState,
    private val controller: NavController
) {

    suspend operator fun invoke() {
        // Held true while the login runs and reset to false at the end, after the result has been
        // handled.
        viewModel.state.value = true
        when (val loginResult = viewModel.loginRepository.login(viewModel.passwordInput.value)) {
            WrongPassword -> {
                viewModel.errorMessage.value = viewModel.resources.get(R.string.error_message_incorrect_password_try_again)
            }

            is LoginSuccess -> {
                with (viewModel.navigator) {
                    controller.navigateToWelcome(ActionNavigate(loginResult.navigate))
                }
            }

            is LoginFailure -> {
                viewModel.errorHandler.handle(loginResult.exception)
            }
        }
        viewModel.state.value = false
    }
}
