package app.core;

/**
 * The type the app module registers ProvidedRepository under.
 */
public interface ProfileSyncAgent {
}
