package app.core

/** Collects the backup-code screen's one-off events into its binder while it is started. */
class BackupCodeCollection(
    private val fragment: com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment,
    private val sourceFlow: FlowWrapper,
    private val callbacks: BackupCodeFragmentBinder,
    completion: Continuation2?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Returns only when forwardFlow does; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = forwardFlow(sourceFlow, callbacks)
}
