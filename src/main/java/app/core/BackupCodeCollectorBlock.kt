package app.core

/** Collects the backup-code screen's one-off events (the view model's channel) into its binder. */
class BackupCodeCollectorBlock(
    private val action: BackupCodeFragmentBinder,
    private val viewModel: BackupCodeViewModel,
    completion: Continuation2?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs until forwardFlow returns, passing the channel's events to action; scope is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = forwardFlow(viewModel.channelFlow, action)
}
