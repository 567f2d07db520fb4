package app.core;

/**
 * The Facebook app the sign-in dialog is opened for, as the sign-in screens read it (see
 * FacebookAuthConfig, which reads it from the resources).
 */
public final class FacebookConfig {
    private FacebookConfig() {
    }

    public static String appId() {
        return FacebookAuthConfig.getClientId();
    }

    public static String redirectUri() {
        return FacebookAuthConfig.getRedirectUrl();
    }

    /** Facebook sign-in is offered only with an app id. */
    public static boolean isConfigured() {
        String appId = appId();
        // A blank id counts as missing: "  " is not an app id.
        return appId != null && !appId.trim().isEmpty();
    }
}
