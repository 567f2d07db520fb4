/*
 * Verifies a deep link through the repository and reacts to each result. On success, the message
 * goes to the navigation helper together with the NavController. An incorrect code writes an error
 * text into state. Any other error posts a "try again" toast resource.
 */
package app.core

import androidx.fragment.app.n
import androidx.navigation.NavController
import com.caltarex.resources.R

class VerificationResultHandler : ResultHandler() {

    private val repository = VerificationRepository(1)
    private val strings = PermissionStrings
    private val navigationHelper = EventChannel()

    override suspend fun handle(host: n, navController: NavController, deepLink: String) {
        when (val result = repository.verify(deepLink)) {
            is ResultSuccess -> navigationHelper.navigateToResult(navController, result.message)
            IncorrectCode -> {
                val text = strings.getString(
                    R.string.profile_error_incorrect_verification_code
                )
                // The incorrect-code text goes into state, not into a toast.
                state.value = text
            }

            ErrorResult -> toastEvent.post(R.string.error_something_wrong_try_again)
        }
    }
}
