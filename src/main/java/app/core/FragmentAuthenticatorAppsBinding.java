package app.core;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the authenticator-apps step of enabling two-factor, looked up once by AuthenticatorAppsBindingFactory so the screen reaches them without
 * repeated findViewById calls.
 */
public final class FragmentAuthenticatorAppsBinding {
    public final MaterialButton googleAuthenticatorButton;
    public final MaterialButton authyButton;
    public final MaterialButton microsoftAuthenticatorButton;
    public final MaterialButton duoAuthenticatorButton;
    public final ProgressButton continueButton;

    /**
     * The four app buttons share a type, so swapped arguments still compile;
     * AuthenticatorAppsBindingFactory must keep this order.
     */
    public FragmentAuthenticatorAppsBinding(MaterialButton googleAuthenticatorButton, MaterialButton authyButton, MaterialButton microsoftAuthenticatorButton, MaterialButton duoAuthenticatorButton, ProgressButton continueButton) {
        this.googleAuthenticatorButton = googleAuthenticatorButton;
        this.authyButton = authyButton;
        this.microsoftAuthenticatorButton = microsoftAuthenticatorButton;
        this.duoAuthenticatorButton = duoAuthenticatorButton;
        this.continueButton = continueButton;
    }
}
