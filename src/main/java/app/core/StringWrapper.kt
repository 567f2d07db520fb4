package app.core

/**
 * A text value passed on as its own type, so a step that expects a message can tell it from
 * other values.
 */
data class StringWrapper(val value: String)
