package app.core;

import android.os.Bundle;

/**
 * Arguments of the authenticator-apps screen: the secret created on the password step, absent
 * when the wizard starts here (then the screen asks for one).
 */
public final class AuthenticatorAppsFragmentArgs {
    public final String secretKey;

    public AuthenticatorAppsFragmentArgs(String secretKey) {
        this.secretKey = secretKey;
    }

    public static AuthenticatorAppsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can unparcel its contents.
        bundle.setClassLoader(AuthenticatorAppsFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both give a null secret.
        return new AuthenticatorAppsFragmentArgs(bundle.containsKey("secretKey") ? bundle.getString("secretKey") : null);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null secret is still written, so the key is present but null.
        bundle.putString("secretKey", this.secretKey);
        return bundle;
    }
}
