package app.core;

/**
 * The type the app module registers ProvidedFactory under.
 */
public interface SubscriptionStore {
}
