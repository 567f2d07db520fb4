package app.core;

/**
 * Proof that the caller may handle secret key bytes.
 */
public final class SecretKeyAccess {
}
