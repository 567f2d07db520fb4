/*
 * Implements ValueCallback for the create-password fragment, branching on kind for each value it
 * receives. Kind 1 ignores the value and hands the fragment to LoginSuccessHandler to open the
 * profile settings. Every other kind treats the value as an AuthState and writes its password
 * error, request error and loading flag into the fragment's binding.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.presentation.fragment.CreatePasswordFragment;
import com.caltarex.profile.auth.presentation.fragment.LoginFragment;

/**
 * What the create-password screen does with its view model's streams: kind 0 renders the form
 * state, kind 1 (the account is signed in) leaves the sign-up screens for the profile.
 */
public final class CreatePasswordRenderer implements ValueCallback {
    public final CreatePasswordFragment fragment;
    public final int kind;

    public CreatePasswordRenderer(CreatePasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 1) {
            new LoginSuccessHandler().handleLoginSuccess(this.fragment, LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS, false);
            return;
        }
        // Every kind other than 1 reaches this point, so the value must be an AuthState or the
        // cast throws ClassCastException.
        AuthState state = (AuthState) value;
        CreatePasswordBinding binding = this.fragment.getBinding();
        Integer passwordError = state.errorResId;
        binding.inputLayoutPassword.setErrorEnabled(passwordError != null);
        // Passing null clears a message left from an earlier state once the error goes away.
        binding.inputLayoutPassword.setError(passwordError != null ? this.fragment.getString(passwordError) : null);
        Integer requestError = state.error;
        binding.errorLabel.setVisibility(requestError != null ? android.view.View.VISIBLE : android.view.View.GONE);
        if (requestError != null) {
            // requestError is a string resource id, so this unboxes it and calls the resource-id
            // form of setText.
            binding.errorLabel.setText(requestError);
        }
        binding.signUpButton.setState(state.isLoading ? ProgressButton.State.PROGRESS : ProgressButton.State.ENABLED);
    }
}
