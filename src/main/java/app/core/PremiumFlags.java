package app.core;

/**
 * Whether premium features are on: bought in the app, or granted to the signed-in profile.
 */
public final class PremiumFlags {
    public boolean isEnabled() {
        // Short-circuits: the profile grant is checked only when no in-app purchase is recorded.
        return PremiumPreferences.INSTANCE.isPremiumUser() || ProfilePreferences.INSTANCE.isPremiumUser();
    }
}
