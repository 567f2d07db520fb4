package app.core;

import com.caltarex.profile.core.data.entity.LoginMethod;
import com.caltarex.profile.core.data.entity.ProfileUser;

import java.util.Locale;

/**
 * Reads the profile side of the analytics user properties from the stored signed-in user.
 */
public final class ProfileStatsProvider {
    public final UserSessionStore sessionStore;
    public final ProfilePreferences preferences;

    public ProfileStatsProvider(UserSessionStore sessionStore, ProfilePreferences preferences) {
        this.sessionStore = sessionStore;
        this.preferences = preferences;
    }

    /**
     * Reads the stored user once, so every property in the snapshot describes the same account.
     */
    public ProfileStatsSnapshot collectSettingsSnapshot() {
        ProfileUser user = this.sessionStore.currentUser();
        if (user == null) {
            // Signed out: the profile properties are reported as absent, not as false values.
            return new ProfileStatsSnapshot(false, false, null, new TextStatistic(null, 13), new TextStatistic(null, 20));
        }
        LoginMethod method = this.preferences.getLoginMethod();
        String methodName = method == LoginMethod.UNAUTHORIZED ? null : method.name().toLowerCase(Locale.US);
        return new ProfileStatsSnapshot(user.isVerified(), true, user.getId(), new TextStatistic(methodName, 13),
                new TextStatistic(user.getHas2fa() ? "enabled" : "disabled", 20));
    }
}
