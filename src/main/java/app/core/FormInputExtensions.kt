package app.core

import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long typing must pause before a field's text is kept. */
private const val TEXT_SAVE_DEBOUNCE_MS = 300L

/**
 * Keeps what the user typed in the field across the fragment's view being recreated: the text is
 * saved in the fragment's arguments once typing pauses, and put back when the field is bound.
 */
fun Fragment.bindDebouncedText(editText: EditText) {
    // One key per field id, so two fields with the same id, or with no id, share one saved text.
    val key = "debouncedText:" + editText.id
    // Arguments are created when absent so the text is kept with them.
    val args = arguments ?: Bundle().also { arguments = it }
    // Text already in the field wins over the saved copy.
    args.getString(key)?.let { saved ->
        if (editText.text.isNullOrEmpty()) editText.setText(saved)
    }
    var pending: Job? = null
    editText.addTextChangedListener { text ->
        pending?.cancel()
        // Each change cancels the save still pending, so only text left unchanged for 300 ms is
        // stored.
        pending = viewLifecycleScope.launch {
            delay(TEXT_SAVE_DEBOUNCE_MS)
            // Stores the text this change reported; a null text stores null.
            args.putString(key, text?.toString())
        }
    }
}

/** An e-mail address field: one line, an e-mail keyboard, and Next moves on. */
fun EditText.configureInput() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    maxLines = 1
    imeOptions = EditorInfo.IME_ACTION_NEXT
}
