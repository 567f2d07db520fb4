package app.core

/**
 * The Wi-Fi network the device is on, as ConnectivityUpdateLambda reads it: its id and whether it
 * is open (no security).
 */
data class WifiApInfo(val networkId: Int, val isOpen: Boolean)
