package app.core

import com.caltarex.component.snackbar.RichSnackbarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Hides the shown rich snackbar after the time its item asks for (ms). */
class AutoHideTask(
    private val item: PremiumScreenDisplayedEvent,
    private val manager: SnackbarManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits item.sessionsCount ms. If the current view is no longer a RichSnackbarView,
        // nothing is hidden.
        delay(item.sessionsCount)
        (manager.currentView as? RichSnackbarView)?.hide()
    }
}
