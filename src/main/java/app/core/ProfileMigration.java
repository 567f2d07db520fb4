package app.core;

/**
 * The type the profile module registers ProvidedController under.
 */
public interface ProfileMigration {
}
