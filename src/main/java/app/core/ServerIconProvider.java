package app.core;

/**
 * Where the main VPN screen's view model says a server's icon comes from. Its one lookup (server id
 * to flag drawable) stands inlined in VpnFragmentUpdater kind 1, which only checks that the view
 * model holds a provider.
 */
public final class ServerIconProvider {
}
