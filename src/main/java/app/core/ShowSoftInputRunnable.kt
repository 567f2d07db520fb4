/*
 * A Runnable that can first focus an EditText, then asks the input method manager to show its soft
 * keyboard. Any exception is printed and does not escape run.
 */
package app.core

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowSoftInputRunnable(
    private val requestFocus: Boolean,
    private val editText: EditText
) : Runnable {

    override fun run() {
        try {
            if (requestFocus) {
                editText.requestFocus()
            }
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
