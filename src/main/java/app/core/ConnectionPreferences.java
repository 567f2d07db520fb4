package app.core;

/**
 * The user's connection preferences; the VPN module builds them per lookup.
 */
public final class ConnectionPreferences {
}
