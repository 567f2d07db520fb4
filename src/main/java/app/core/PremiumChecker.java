package app.core;

/**
 * Tells whether the user has premium.
 */
public interface PremiumChecker {
    boolean isPremium();
}
