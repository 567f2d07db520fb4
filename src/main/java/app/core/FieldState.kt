package app.core

/**
 * A text field's state on a form: the message shown under it (-1: none) and its text.
 */
data class FieldState(val errorResId: Int, val text: String)
