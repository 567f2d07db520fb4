package app.core;

/**
 * Companion of the VPN drop notifier; its work tag is a private constant of the notifier.
 */
public final class VpnNotifierCompanion {
}
