package app.core;

/**
 * The type the app module registers ImageCache under.
 */
public interface SubscriptionValidator {
}
