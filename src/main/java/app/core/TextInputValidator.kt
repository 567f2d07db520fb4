package app.core

import com.google.android.material.textfield.TextInputLayout

/**
 * Checks of a form's text fields, each shown on the field's layout: an error text while the
 * check fails, none once it passes.
 */
object TextInputValidator {
    /**
     * No EditText or no text reads as an empty string. Length checks count this raw text,
     * including leading and trailing spaces.
     */
    @JvmStatic
    fun getText(layout: TextInputLayout): String = layout.editText?.text?.toString() ?: ""

    /**
     * Text of only whitespace counts as empty.
     */
    @JvmStatic
    fun isEmpty(layout: TextInputLayout): Boolean = getText(layout).isBlank()

    /** Shows errorRes on the layout unless isValid; returns isValid. */
    @JvmStatic
    fun updateError(layout: TextInputLayout, errorRes: Int, isValid: Boolean): Boolean {
        // A passing check clears any error shown before.
        layout.error = if (isValid) null else layout.context.getString(errorRes)
        return isValid
    }

    /** The field's text must not be longer than maxLength; errorRes says so otherwise. */
    @JvmStatic
    fun validateLength(layout: TextInputLayout, maxLength: Int, errorRes: Int): Boolean =
        updateError(layout, errorRes, getText(layout).length <= maxLength)
}
