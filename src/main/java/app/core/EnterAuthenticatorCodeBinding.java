/*
 * Holds the three views of the authenticator-code step as final references: the constructor fills
 * them once, and callers read the fields directly.
 */
package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.NumberInputView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the login's authenticator-code screen, looked up once by
 * AuthenticatorCodeBindingFactory.
 */
public final class EnterAuthenticatorCodeBinding {
    /**
     * The field where the user types the code from their authenticator app.
     */
    public final NumberInputView codeInput;
    public final ProgressButton confirmButton;
    /**
     * The button that offers a backup code instead.
     */
    public final MaterialButton useBackupCodeButton;

    public EnterAuthenticatorCodeBinding(NumberInputView codeInput, ProgressButton confirmButton, MaterialButton useBackupCodeButton) {
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.useBackupCodeButton = useBackupCodeButton;
    }
}
