/*
 * Runs a BackupCodeCollection built from the fragment, sourceFlow and callbacks through
 * LifecycleRepeater.repeatOnLifecycle at the STARTED stage. BackupCodeLifecycleCoroutine wraps
 * that same call as a suspend function taking a CoroutineScope, so it can be launched as a
 * coroutine body.
 */
package app.core

import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment

suspend fun EnterBackupCodeFragment.collectBackupCodeLifecycle(
    sourceFlow: FlowWrapper,
    callbacks: BackupCodeFragmentBinder
) {
    LifecycleRepeater.repeatOnLifecycle(
        this,
        LifecycleStage.STARTED,
        BackupCodeCollection(this, sourceFlow, callbacks, null)
    )
}

/** The screen's launch of collectBackupCodeLifecycle as a coroutine body. */
class BackupCodeLifecycleCoroutine(
    private val fragment: EnterBackupCodeFragment,
    private val sourceFlow: FlowWrapper,
    private val callbacks: BackupCodeFragmentBinder,
    completion: Continuation2?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectBackupCodeLifecycle(sourceFlow, callbacks)
}
