package app.core

/**
 * The billing state when the user owns active purchases (Purchase2: bought, not pending).
 */
data class ActiveState(val purchases: List<*>) : VpnState
