package app.core

/**
 * A request to leave the welcome screen, in the two parts the navigator takes.
 */
data class NavigationRequest(val first: Any?, val second: Any?)
