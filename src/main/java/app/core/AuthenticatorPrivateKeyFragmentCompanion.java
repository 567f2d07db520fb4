package app.core;

/**
 * Companion of the private-key screen; its tab positions are private constants of the screen.
 */
public final class AuthenticatorPrivateKeyFragmentCompanion {
}
