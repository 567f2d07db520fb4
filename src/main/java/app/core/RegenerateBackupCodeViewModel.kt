package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The backup-code screen: asks the profile API for a new backup code, which replaces the old one
 * at once, so the screen shows the new code and says whether it worked.
 */
class RegenerateBackupCodeViewModel(
    private val repository: ProfileRepository = ProfileRepository(),
) : ViewModel() {
    /** The newest code the API gave (null: none yet, the screen shows the one it was opened with). */
    @JvmField
    val state = MutableStateFlow<String?>(null)

    private val messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** One-off messages: a string resource id to show. */
    @JvmField
    val events = EventFlow(messages)

    /** True while a request runs; a second tap must not ask again meanwhile. */
    @JvmField
    val toolbarState = MutableStateFlow(false)

    fun regenerate() {
        if (toolbarState.value) return
        toolbarState.value = true
        viewModelScope.launch {
            val code = repository.regenerateBackupCodes()?.backupCode
            if (code.isNullOrBlank()) {
                messages.emit(R.string.message_request_failed_with_retry)
            } else {
                state.value = code
                messages.emit(R.string.feedback_message_backup_code_generated)
            }
            toolbarState.value = false
        }
    }
}
