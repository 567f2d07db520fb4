package app.core;

/**
 * Built anew for every SubscriptionStore lookup.
 */
public final class ProvidedFactory implements SubscriptionStore {
}
