/*
 * Reads the facebook_app_id string resource once, when the class loads, and derives a redirect URL
 * by putting an fb prefix before the id and an authorize path after it. The getters return these
 * cached values.
 */
package app.core;

import com.caltarex.resources.R;

public abstract class FacebookAuthConfig {
    private static final String clientId;
    private static final String redirectUrl;

    static {
        String str = CodeUtils.getString(R.string.facebook_app_id, "getString(...)");
        clientId = str;
        redirectUrl = StringUtils.concat3Build("fb", clientId, "://authorize");
    }

    public static String getClientId() {
        return clientId;
    }

    public static String getRedirectUrl() {
        return redirectUrl;
    }
}
