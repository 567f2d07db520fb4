package app.core;

/**
 * The platform an HTTP client runs on, which supplies its default call adapter and converter
 * factories.
 */
public interface PlatformDefaults {
}
