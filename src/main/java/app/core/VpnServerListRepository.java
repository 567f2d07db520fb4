package app.core;

/**
 * The server-list source the connection manager takes from Koin (bound by the app's module); the
 * manager only holds it, so it declares no members of its own.
 */
public interface VpnServerListRepository {
}
