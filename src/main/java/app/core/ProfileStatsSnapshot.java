package app.core;

/**
 * The profile's user properties, read at one moment: signed in and verified, the profile id, and
 * the login method and two-factor status as ready text properties.
 */
public final class ProfileStatsSnapshot {
    /**
     * This is false, not unknown, while signed out, so check isLoggedIn first.
     */
    public final boolean isVerified;
    public final boolean isLoggedIn;
    // Null while signed out.
    public final Long userId;
    /**
     * The text inside may be null: the login method while signed out or unauthorized.
     */
    public final Statistic loginMethod;
    public final Statistic twoFactorAuth;

    public ProfileStatsSnapshot(boolean isVerified, boolean isLoggedIn, Long userId, Statistic loginMethod, Statistic twoFactorAuth) {
        this.isVerified = isVerified;
        this.isLoggedIn = isLoggedIn;
        this.userId = userId;
        this.loginMethod = loginMethod;
        this.twoFactorAuth = twoFactorAuth;
    }
}
