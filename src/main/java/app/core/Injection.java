package app.core;

import com.caltarex.profile.core.ProfileLogger;
import com.caltarex.profile.core.data.entity.LoginMethod;

/**
 * Reaches the started container, and maps a profile's login method to the auth type its events
 * report.
 */
public final class Injection {
    /**
     * This class holds static helpers only.
     */
    private Injection() {
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer current() {
        return DependencyContainer.started();
    }

    /**
     * UNAUTHORIZED has no auth type and throws IllegalArgumentException.
     */
    public static ProfileLogger.AuthType toAuthType(LoginMethod method) {
        // A null method throws NullPointerException at the switch, before any case is tried.
        switch (method) {
            case EMAIL:
                return ProfileLogger.AuthType.EMAIL;
            case FACEBOOK:
                return ProfileLogger.AuthType.FACEBOOK;
            case GOOGLE:
                return ProfileLogger.AuthType.GOOGLE;
            // Every value not listed above ends here, including any value added to LoginMethod
            // later.
            default:
                throw new IllegalArgumentException("No auth type for login method " + method);
        }
    }
}
