package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The backup-code screen: asks the profile API for a new backup code, which replaces the old one
 * at once, so the screen shows the new code and says whether it worked. The request itself is
 * requestBackupCode, run on this screen's presenter.
 */
class RegenerateBackupCodeViewModel(
    repository: ProfileRepository = ProfileRepository(),
) : ViewModel() {
    /** The newest code the API gave (null: none yet, the screen shows the one it was opened with). */
    @JvmField
    val state = MutableStateFlow<String?>(null)

    /**
     * The callback writes each new code into state, which the screen then displays.
     */
    private val presenter = FeedbackPresenter({ state.value = it }, BackupCodeRepository(repository))

    /** One-off messages: a string resource id to show. */
    @JvmField
    val events = EventFlow(presenter.events)

    /** False while a request runs; a second tap must not ask again meanwhile. */
    @JvmField
    val toolbarState = presenter.state

    fun regenerate() {
        // Checked before launching, so taps made while a request runs start nothing.
        if (!presenter.state.value) return
        // Runs in viewModelScope, so leaving the screen cancels a request that is still running.
        viewModelScope.launch { requestBackupCode(presenter) }
    }
}
