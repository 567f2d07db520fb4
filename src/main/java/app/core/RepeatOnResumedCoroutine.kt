/*
 * Each time the owner reaches the RESUMED state, runs an EditTextDelayAction on the edit text with
 * the given duration through ViewSetup.repeatOnState.
 */
package app.core

import com.google.android.material.textfield.TextInputEditText

class RepeatOnResumedCoroutine(
    private val owner: FragmentHost,
    private val editText: TextInputEditText,
    private val duration: Long,
) {

    suspend operator fun invoke() {
        val resumedState = CoroutineContextHolder.RESUMED
        ViewSetup.repeatOnState(owner, resumedState, EditTextDelayAction(owner, editText, duration, null))
    }
}
