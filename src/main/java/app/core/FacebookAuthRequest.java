package app.core;

/**
 * Holds two fields, both created when an instance is made.
 */
public final class FacebookAuthRequest extends an0 {
    public final ao handler = new ao(7);
    public final Za0 _facebookAuthResponse = ZG.b(0, 0, null, 7);
}
