package app.core;

/**
 * What runs a bundle's work under its guard (the scope its tasks run in).
 */
public interface ScopeProvider {
}
