package app.core;

/**
 * Answers whether the user has premium; screens and the VPN setup read it from the container
 * instead of depending on the class that tracks purchases.
 */
public interface PremiumStatusProvider extends PremiumChecker {
    boolean isPremium();

    // Whether the premium period is running now, as opposed to merely having been bought.
    boolean isPremiumActive();
}
