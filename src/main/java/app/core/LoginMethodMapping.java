package app.core;

import com.caltarex.profile.core.data.auth.OAuthServiceName;
import com.caltarex.profile.core.data.entity.LoginMethod;

/**
 * Login method recorded for an OAuth sign-in. Kept out of CommonUtils because these enums compile
 * only once their own dependencies do, and CommonUtils must always compile.
 */
public final class LoginMethodMapping {
    private LoginMethodMapping() {
    }

    // Both Facebook flavours are one login method; only the service name tells them apart.
    public static LoginMethod toLoginMethod(OAuthServiceName serviceName) {
        // A null serviceName throws NullPointerException at this switch.
        switch (serviceName) {
            case FACEBOOK:
            case FACEBOOK_TURBO:
                return LoginMethod.FACEBOOK;
            case GOOGLE:
                return LoginMethod.GOOGLE;
            default:
                // A service name added later throws here until it is mapped, rather than being
                // recorded as another method.
                throw new IllegalArgumentException("Unknown OAuth service " + serviceName);
        }
    }
}
