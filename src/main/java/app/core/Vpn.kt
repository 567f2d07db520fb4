package app.core

/**
 * The network monitor as the IP info updater takes it from Koin.
 */
typealias Vpn = NetworkConnectivityMonitor
