package app.core;

/**
 * Built anew for every ProfileMigration lookup.
 */
public final class ProvidedController implements ProfileMigration {
}
