package app.core

/**
 * The shared holder of the device's IP info: the VPN's IP updater keeps the last IP read while
 * disconnected and fetches a new one on request.
 */
typealias IpAddressProvider = VpnIpInfoUpdater
