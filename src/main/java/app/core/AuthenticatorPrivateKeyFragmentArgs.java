/*
 * Reads the private-key screen's one required argument from a navigation Bundle.
 */
package app.core;

import android.os.Bundle;

/**
 * Arguments of the private-key screen: the authenticator secret to show as text and QR code.
 */
public final class AuthenticatorPrivateKeyFragmentArgs {
    public final String privateKey;

    public AuthenticatorPrivateKeyFragmentArgs(String privateKey) {
        this.privateKey = privateKey;
    }

    public static AuthenticatorPrivateKeyFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AuthenticatorPrivateKeyFragmentArgs.class.getClassLoader());
        String privateKey = bundle.getString("privateKey");
        // getString gives null both when the key is absent and when it was stored as null; either
        // case fails here rather than reaching the screen.
        if (privateKey == null) {
            throw new IllegalArgumentException("Required argument \"privateKey\" is missing and does not have an android:defaultValue");
        }
        return new AuthenticatorPrivateKeyFragmentArgs(privateKey);
    }
}
