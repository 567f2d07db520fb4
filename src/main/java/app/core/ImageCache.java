package app.core;

/**
 * Built anew for every SubscriptionValidator lookup.
 */
public final class ImageCache implements SubscriptionValidator {
}
