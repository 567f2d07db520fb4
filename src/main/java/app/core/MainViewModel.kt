package app.core

/**
 * The connect action's name for the object it runs on: the VPN connection manager.
 */
typealias MainViewModel = VpnConnectionManager
