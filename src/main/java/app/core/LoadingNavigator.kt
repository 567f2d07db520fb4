package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What LoadingStateCoroutine runs: [load] checks a code (it may suspend on continuation, returning
 * COROUTINE_SUSPENDED), and [state] is raised while it runs.
 */
interface LoadingNavigator {
    val state: MutableStateFlow<Boolean>

    /**
     * Callers must return COROUTINE_SUSPENDED unchanged; the real outcome arrives later through
     * continuation.
     */
    fun load(fragment: Fragment, navController: NavController, destination: String, continuation: Continuation2): Any?
}
