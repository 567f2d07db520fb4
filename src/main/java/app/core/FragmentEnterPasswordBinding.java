package app.core;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the password step of enabling two-factor, looked up once by EnterPasswordBindingFactory so the screen reaches them without
 * repeated findViewById calls.
 */
public final class FragmentEnterPasswordBinding {
    public final TextInputLayout inputLayoutPassword;
    public final TextInputEditText inputPassword;
    public final MaterialButton clearPasswordButton;
    public final ProgressButton confirmButton;

    /**
     * No argument is checked for null; EnterPasswordBindingFactory must pass every view in this
     * order, since only clearPasswordButton and confirmButton differ in type from their
     * neighbours.
     */
    public FragmentEnterPasswordBinding(TextInputLayout inputLayoutPassword, TextInputEditText inputPassword, MaterialButton clearPasswordButton, ProgressButton confirmButton) {
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputPassword = inputPassword;
        this.clearPasswordButton = clearPasswordButton;
        this.confirmButton = confirmButton;
    }
}
