package app.core

/**
 * One analytics user property; a null value removes the property.
 */
data class UserProperty(val key: String, val value: Any?)
