package app.core

/**
 * The JSON settings a JsonStreamReader reads with: lenient keys and strings (unquoted allowed), and
 * whether a comma may stand before a closing bracket.
 */
class Parent(@JvmField val isLenient: Boolean, @JvmField val allowTrailingComma: Boolean)
