package app.core;

/**
 * Holds two fields, both created when an instance is made.
 */
public final class FacebookAuthRequest extends PlainViewModel {
    public final RequestExceptionHandler handler = new RequestExceptionHandler(7);
    public final SharedFlowLiveEvent _facebookAuthResponse = IntrinsicsShortcuts.b(0, 0, null, 7);

    /** The sign-in results (Bundles with facebook_token and facebook_email) the screen collects. */
    public final SharedFlowLiveEvent events = this._facebookAuthResponse;

    /** Where handleAuthRedirect sends the results. */
    public final SharedFlowLiveEvent liveEvent = this._facebookAuthResponse;

    public final FacebookEmailProvider emailProvider = new FacebookEmailProvider();
}
