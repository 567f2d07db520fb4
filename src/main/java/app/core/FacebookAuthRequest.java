package app.core;

/**
 * Holds two fields, both created when an instance is made.
 */
public final class FacebookAuthRequest extends an0 {
    public final ao handler = new ao(7);
    public final Za0 _facebookAuthResponse = ZG.b(0, 0, null, 7);

    /** The sign-in results (Bundles with facebook_token and facebook_email) the screen collects. */
    public final Za0 events = this._facebookAuthResponse;

    /** Where handleAuthRedirect sends the results. */
    public final Za0 liveEvent = this._facebookAuthResponse;

    public final FacebookEmailProvider emailProvider = new FacebookEmailProvider();
}
