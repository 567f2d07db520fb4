package app.core;

/**
 * The VPN screen's interactor; the VPN module builds one per lookup.
 */
public final class VpnInteractor {
}
