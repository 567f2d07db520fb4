package app.core

/**
 * Why a VPN connection was started or restarted (e.g. "settingsChangeServer"), for analytics.
 */
data class ConnectionTrigger(val source: String)
