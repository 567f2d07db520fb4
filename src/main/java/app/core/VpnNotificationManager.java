package app.core;

/**
 * The VPN notification manager the connection manager takes from Koin and hands to each engine
 * client it creates; bound by the app's module.
 */
public interface VpnNotificationManager {
}
