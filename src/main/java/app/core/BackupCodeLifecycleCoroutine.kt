package app.core

import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment
import kotlinx.coroutines.CoroutineScope

class BackupCodeLifecycleCoroutine(
    private val fragment: EnterBackupCodeFragment,
    private val sourceFlow: FlowWrapper,
    private val callbacks: BackupCodeFragmentBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs only while the fragment is at least STARTED, and starts again each time
        // it returns to that state.
        val block: suspend CoroutineScope.() -> Unit = { forwardFlow(sourceFlow, callbacks) }
        ViewSetup.launchOnStarted(fragment, block as Function2<*, *, *>)
    }
}
