package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Coroutine body that raises the loading flag while load runs.
 */
class LoadingStateCoroutine(
    val owner: VerificationCodeHandler,
    val fragment: Fragment,
    val navController: NavController,
    val destination: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation2?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        owner.state.value = true
        owner.load(fragment, navController, destination)
        // This line is not reached when load throws or is cancelled, so the flag then stays true.
        owner.state.value = false
    }
}
