package app.core;

/**
 * Built anew for every ProductCatalog lookup.
 */
public final class PreferencesProvider implements ProductCatalog {
}
