package app.core;

/**
 * The VPN settings store the connection manager takes from Koin; the module that starts the app
 * binds the implementation. The manager only holds it, so it declares no members of its own.
 */
public interface VpnSettingsStore {
}
