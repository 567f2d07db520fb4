package app.core;

/**
 * Built anew for every ProfileSyncAgent lookup.
 */
public final class ProvidedRepository implements ProfileSyncAgent {
}
