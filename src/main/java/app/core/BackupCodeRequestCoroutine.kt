/*
 * Logs a tracking event, sets state to false, then requests a backup code. A generated code is
 * shown on the view with a confirmation message, while the other outcome posts a retry message.
 * State is set back to true afterwards.
 */
package app.core

import com.caltarex.resources.R

internal suspend fun requestBackupCode(
        presenter: FeedbackPresenter,
    ) {
        presenter.logger.analytics.logEvent(TrackingEvent(15), false)
        presenter.state.value = false
        when (val result = presenter.backupCodeRepository.request()) {
            BackupCodeSuccess -> {
                presenter.events.post(R.string.message_request_failed_with_retry)
            }

            is BackupCodeGenerated -> {
                presenter.view.showBackupCode(result.code)
                presenter.events.post(R.string.feedback_message_backup_code_generated)
            }
        }
        presenter.state.value = true
    }
