package app.core;

/**
 * Supplies what a profile login sends along to register this install: the push token the
 * messaging service last delivered (TokenStore), so the server can count and reach the device.
 */
public final class AuthRequestFactory {
    public final TokenStore tokenStore;

    public AuthRequestFactory() {
        // A new store per factory; fetchToken reads it at each call and keeps nothing here.
        this.tokenStore = new TokenStore();
    }

    /** The install's push token, or null when none was received yet. */
    public final String fetchToken() {
        return tokenStore.getToken();
    }

    // In the media browser callbacks this object is the binder of a MediaBrowserServiceCompat,
    // which they reach through this field.
    public Object service;

    // EventUploader reads its upload options (an UploadConfiguration) from here.
    public Object configuration;
}
