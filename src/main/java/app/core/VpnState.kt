package app.core

/**
 * The user's billing state as the premium logic reads it: no Play billing on the device, nothing
 * owned, or active purchases.
 */
sealed interface VpnState
