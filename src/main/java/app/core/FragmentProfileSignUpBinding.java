/*
 * Holds the sign-up screen's email field, its layout, the continue button and the go-to-login
 * view, all stored as passed to the constructor; no view is looked up or checked here.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the sign-up screen (fragment_profile_sign_up), looked up once by BindingInflater.
 */
public final class FragmentProfileSignUpBinding {
    public final LinearLayout root;
    public final ProgressButton continueButton;
    public final TextView goToLoginButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;

    /**
     * Arguments are kept as given, so a null here stays null in the field.
     */
    public FragmentProfileSignUpBinding(LinearLayout root, ProgressButton continueButton, TextView goToLoginButton,
            TextInputEditText emailInput, TextInputLayout emailInputLayout) {
        this.root = root;
        this.continueButton = continueButton;
        this.goToLoginButton = goToLoginButton;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
    }
}
