/*
 * Holds the create-password screen's views in public final fields, plus an optional root. The
 * ten-argument constructor fills only the views and leaves rootView null; the eleven-argument one
 * delegates to it and then sets rootView. CreatePasswordRenderer reads inputLayoutPassword,
 * errorLabel and signUpButton to show each form state.
 */
package app.core;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.passwordstrengthindicator.PasswordStrengthIndicatorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the create-password screen, looked up once by CreatePasswordBindingFactory so the
 * fragment reaches them without repeated findViewById calls.
 */
public final class CreatePasswordBinding {
    public final MaterialButton clearPasswordButton;
    /**
     * Shows the request error; CreatePasswordRenderer makes it VISIBLE only while the state
     * carries one, and GONE otherwise.
     */
    public final TextView errorLabel;
    /**
     * Carries the field-level password error; the renderer enables its error slot only while the
     * state holds an error resource.
     */
    public final TextInputLayout inputLayoutPassword;
    public final TextInputEditText inputPassword;
    public final AppCompatTextView lengthCheckIndicator;
    public final AppCompatTextView numberLetterCheckIndicator;
    public final PasswordStrengthIndicatorView passwordStrengthIndicator;
    public final TextView passwordStrengthLabel;
    /**
     * The renderer switches it to PROGRESS while the state is loading and back to ENABLED
     * otherwise.
     */
    public final ProgressButton signUpButton;
    public final AppCompatTextView uppercaseCheckIndicator;

    /**
     * rootView stays null after this constructor, so any code that reads the root needs the other
     * one.
     */
    public CreatePasswordBinding(MaterialButton clearPasswordButton, TextView errorLabel,
            TextInputLayout inputLayoutPassword, TextInputEditText inputPassword,
            AppCompatTextView lengthCheckIndicator, AppCompatTextView numberLetterCheckIndicator,
            PasswordStrengthIndicatorView passwordStrengthIndicator, TextView passwordStrengthLabel,
            ProgressButton signUpButton, AppCompatTextView uppercaseCheckIndicator) {
        this.clearPasswordButton = clearPasswordButton;
        this.errorLabel = errorLabel;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputPassword = inputPassword;
        this.lengthCheckIndicator = lengthCheckIndicator;
        this.numberLetterCheckIndicator = numberLetterCheckIndicator;
        this.passwordStrengthIndicator = passwordStrengthIndicator;
        this.passwordStrengthLabel = passwordStrengthLabel;
        this.signUpButton = signUpButton;
        this.uppercaseCheckIndicator = uppercaseCheckIndicator;
    }

    /** The screen's root, whose strength indicators follow the typed password. */
    public android.widget.LinearLayout rootView;

    /**
     * Takes the same ten views in the same order, with the root in front.
     */
    public CreatePasswordBinding(android.widget.LinearLayout rootView, MaterialButton clearPasswordButton, TextView errorLabel,
            TextInputLayout inputLayoutPassword, TextInputEditText inputPassword,
            AppCompatTextView lengthCheckIndicator, AppCompatTextView numberLetterCheckIndicator,
            PasswordStrengthIndicatorView passwordStrengthIndicator, TextView passwordStrengthLabel,
            ProgressButton signUpButton, AppCompatTextView uppercaseCheckIndicator) {
        // Runs first, so every view field is set before the root is assigned.
        this(clearPasswordButton, errorLabel, inputLayoutPassword, inputPassword, lengthCheckIndicator,
                numberLetterCheckIndicator, passwordStrengthIndicator, passwordStrengthLabel, signUpButton,
                uppercaseCheckIndicator);
        // This assignment compiles only because rootView is not final: the delegated constructor
        // never assigns it.
        this.rootView = rootView;
    }
}
