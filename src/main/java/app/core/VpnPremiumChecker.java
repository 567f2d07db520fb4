package app.core;

/**
 * Whether the user has premium, taken from Koin by the connection manager.
 */
public interface VpnPremiumChecker {
    /**
     * Read when the manager asks; this interface keeps no cached value.
     */
    boolean isPremium();
}
