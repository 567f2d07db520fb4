/*
 * Shows progress on the button, then takes the cached account name or awaits the model's result. A
 * name leads to navigation with TwoFactorAppAction, and null leads to a retry error message. The
 * button is re-enabled on both paths; on success this happens before navigating.
 */
package app.core

import androidx.navigation.NavController

import com.caltarex.component.button.ProgressButton
import com.caltarex.resources.R

class SubmitButtonCoroutine(
    val model: TwoFactorAppViewModel,
    val navController: NavController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        model.buttonState.value = ProgressButton.State.PROGRESS
        val accountName = model.accountName ?: model.awaitResult() as String?
        if (accountName != null) {
            model.buttonState.value = ProgressButton.State.ENABLED
            NavControllerExtensions.navigateTo(navController, TwoFactorAppAction(accountName))
            return
        }
        model.errorMessages.emit(R.string.error_something_wrong_try_again)
        model.buttonState.value = ProgressButton.State.ENABLED
    }
}
