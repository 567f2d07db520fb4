package app.core;

/**
 * Companion of ProfileApiArgs.
 */
public final class ProfileApiArgsCompanion { }
