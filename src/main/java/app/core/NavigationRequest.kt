package app.core

/**
 * A request to leave the welcome screen, in the two parts the navigator takes (origin and flow).
 */
data class NavigationRequest(val first: String?, val second: String?)
