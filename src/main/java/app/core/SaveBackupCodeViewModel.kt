package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The backup-code step: the wizard can only be finished once the user ticked that the code is
 * saved, since it is shown only this once.
 */
class SaveBackupCodeViewModel : ViewModel() {
    /** Whether the user confirmed saving the code (the done button is enabled then). */
    @JvmField
    val state = MutableStateFlow(false)

    fun onConfirmationChanged(confirmed: Boolean) {
        // Setting an equal value emits nothing, since a StateFlow drops repeats.
        state.value = confirmed
    }
}
