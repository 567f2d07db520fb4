package app.core;

/**
 * Companion of AuthCompanionHolder.
 */
public final class AuthCompanionHolderCompanion { }
