package app.core;

/**
 * The type the app and base modules register PreferencesProvider under.
 */
public interface ProductCatalog {
}
