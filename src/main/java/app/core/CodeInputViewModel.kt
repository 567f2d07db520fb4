package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.caltarex.resources.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A screen where the user types a six-digit code that the server checks. While a check runs the
 * input waits; a wrong code clears the input and says so; after MAX_ATTEMPTS wrong codes in a row
 * the input is locked for COOL_DOWN_SECONDS, counted down through coolDownEvent.
 */
abstract class CodeInputViewModel : ViewModel() {
    /** True while the server checks a code. */
    @JvmField
    val waitForQueryState = MutableStateFlow(false)

    /** The text the input should show (null: leave it as typed). */
    @JvmField
    val codeInputState = MutableStateFlow<String?>(null)

    /** One-off messages for the input: a string resource id to show as its error. */
    @JvmField
    val codeInputEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private val coolDown = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Seconds left of a lockout, once a second down to 0 (input usable again). */
    @JvmField
    val coolDownEvent = EventFlow(coolDown)

    private var failedAttempts = 0
    private var lastCode: String? = null

    /** What the server said about a code. */
    protected sealed class Verdict {
        class Accepted(val onAccepted: (NavController) -> Unit) : Verdict()
        object WrongCode : Verdict()
        object Failed : Verdict()
    }

    protected abstract suspend fun verify(code: String): Verdict

    fun submitCode(fragment: Fragment, navController: NavController, code: String) {
        // Taps during a running check are ignored, as are codes under six characters; longer codes
        // still pass.
        if (waitForQueryState.value || code.length < CODE_LENGTH) return
        // Stored before the check, so resubmit can send it again even if this check fails.
        lastCode = code
        viewModelScope.launch {
            waitForQueryState.value = true
            val verdict = verify(code)
            // Cleared before the verdict is handled, so it is already false when a lockout
            // countdown starts.
            waitForQueryState.value = false
            when (verdict) {
                is Verdict.Accepted -> {
                    failedAttempts = 0
                    verdict.onAccepted(navController)
                }
                Verdict.WrongCode -> onWrongCode()
                // A failed check does not count toward MAX_ATTEMPTS.
                Verdict.Failed -> codeInputEvent.emit(R.string.error_something_wrong_try_again)
            }
        }
    }

    /** Sends the last typed code again (the confirm button). */
    fun resubmit(fragment: Fragment, navController: NavController) {
        // Does nothing until a code has been submitted at least once.
        lastCode?.let { submitCode(fragment, navController, it) }
    }

    private suspend fun onWrongCode() {
        failedAttempts++
        codeInputState.value = ""
        // Set to "" and then back to null so that a later clear is seen as a change; a StateFlow
        // drops a value equal to its current one.
        codeInputState.value = null
        if (failedAttempts < MAX_ATTEMPTS) {
            codeInputEvent.emit(R.string.profile_error_incorrect_verification_code)
            return
        }
        // Reset before the lockout, so the first wrong code after it counts as one again.
        failedAttempts = 0
        codeInputEvent.emit(R.string.login_error_message_too_many_attempts)
        // Emits 30, 29, ..., 0, which is 31 values with a one-second pause between them and none
        // after 0.
        for (left in COOL_DOWN_SECONDS downTo 0) {
            coolDown.emit(left)
            if (left > 0) delay(1000L)
        }
    }

    companion object {
        const val CODE_LENGTH = 6
        const val MAX_ATTEMPTS = 3
        const val COOL_DOWN_SECONDS = 30
    }
}
