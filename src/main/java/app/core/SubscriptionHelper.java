package app.core;

/**
 * The type the app module registers LocaleProvider under.
 */
public interface SubscriptionHelper {
}
