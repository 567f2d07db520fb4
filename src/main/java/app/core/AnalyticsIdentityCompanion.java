package app.core;

/**
 * Companion of AnalyticsIdentity; the class's constants are its own private fields, so the
 * companion carries nothing.
 */
public final class AnalyticsIdentityCompanion {
}
