package app.core;

/**
 * The premium status the profile settings screen reads, and whether the VPN carries the device's
 * traffic now, both from the app's premium status provider.
 */
public final class PremiumChecker_Factory {
    public final PremiumStatusProvider provider;

    public PremiumChecker_Factory(PremiumStatusProvider provider) {
        this.provider = provider;
    }

    public final boolean isPremium() {
        // Both methods ask the provider on every call. Nothing is cached here.
        return this.provider.isPremium();
    }

    public final boolean isConnected() {
        return this.provider.isConnected();
    }
}
