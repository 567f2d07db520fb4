package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What requestBackupCode works on: analytics, the request button's enabled flag (false while a
 * request runs), the repository, one-off messages (string resource ids) and the screen that
 * shows a new code.
 */
class FeedbackPresenter(
    val view: BackupCodeView,
    val backupCodeRepository: BackupCodeRepository = BackupCodeRepository(),
    val logger: AnalyticsLogger = AnalyticsLogger(0),
) {
    /**
     * Starts true, so the request button is enabled until the first request sets it to false while
     * it runs.
     */
    val state = MutableStateFlow(true)

    val events: EventStream<Int> = KtUtils.createEventStream()
}

/** The screen side of a backup-code request. */
fun interface BackupCodeView {
    fun showBackupCode(code: String)
}
