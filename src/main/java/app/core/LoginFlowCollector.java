package app.core;

import androidx.navigation.NavDirections;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.presentation.fragment.LoginFragment;

/**
 * What the login screen does with its view model's streams; kind picks the stream: 0 the form
 * state to render, 1 a completed login, 2 where a login that needs more goes.
 */
public final class LoginFlowCollector implements ValueCallback {
    public final LoginFragment fragment;
    public final int kind;

    public LoginFlowCollector(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                LoginState state = (LoginState) value;
                FragmentProfileLoginBinding binding = this.fragment.getBinding();
                // Passing null clears an error shown earlier.
                binding.emailInputLayout.setError(state.emailError);
                binding.passwordInputLayout.setError(state.passwordError);
                // Progress while a login runs, otherwise always enabled, whatever the fields hold.
                binding.loginWithEmailButton.setState(state.isLoading ? ProgressButton.State.PROGRESS : ProgressButton.State.ENABLED);
                return;
            }
            case 1:
                this.fragment.onLoginSuccess();
                return;
            // Any kind other than 0 or 1 treats the value as NavDirections.
            default:
                CommonExtensions.navigateSafely(CoroutineLaunchersKt.findNavController(this.fragment), (NavDirections) value);
        }
    }
}
