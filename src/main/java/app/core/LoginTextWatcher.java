/*
 * Clears a login field's error on the view model after each edit, with kind choosing the email (0)
 * or password (1) field; the other two callbacks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.caltarex.profile.auth.presentation.fragment.LoginFragment;

/**
 * Watches a login field (kind 0 the email, 1 the password): typing again clears its error.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final LoginFragment fragment;
    public final int kind;

    public LoginTextWatcher(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginState state = this.fragment.getViewModel().state.getValue();
        // A clear call is made only while an error is showing, so ordinary typing leaves the state
        // untouched; any other kind does nothing.
        if (this.kind == 0 && state.emailError != null) {
            this.fragment.getViewModel().clearEmailError();
        } else if (this.kind == 1 && state.passwordError != null) {
            this.fragment.getViewModel().clearPasswordError();
        }
    }
}
