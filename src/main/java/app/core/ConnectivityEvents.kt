package app.core

/**
 * The shared marker of connectivity events the network monitor holds; the monitor keeps a
 * reference only, it reads nothing from it.
 */
object ConnectivityEvents
