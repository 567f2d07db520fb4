package app.core;

import android.widget.Toast;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.presentation.fragment.SignUpFragment;

/**
 * What the sign-up screen does with its view model's streams; kind picks the stream: 0 a message
 * to show (a string resource), 1 the form state to render, 2 the accepted email, which moves on to
 * the password step.
 */
public final class SignUpCollector implements ValueCallback {
    public final SignUpFragment fragment;
    public final int kind;

    public SignUpCollector(SignUpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // value is a string resource id, unboxed here. requireContext throws once the
                // fragment is detached.
                Toast.makeText(this.fragment.requireContext(), ((Integer) value).intValue(), Toast.LENGTH_LONG).show();
                return;
            case 1: {
                ProfileEditorState state = (ProfileEditorState) value;
                FragmentProfileSignUpBinding binding = this.fragment.getBinding();
                Integer error = state.emailErrorStringRes;
                // A null error clears the layout's error text.
                binding.emailInputLayout.setError(error != null ? this.fragment.getString(error.intValue()) : null);
                // Shows progress while a request runs. Otherwise the button is ENABLED, even while
                // the email shows an error.
                binding.continueButton.setState(state.isRequestInProgress ? ProgressButton.State.PROGRESS : ProgressButton.State.ENABLED);
                return;
            }
            default:
                // value is the accepted email, passed as the password step's argument.
                CommonExtensions.navigateSafely(CoroutineLaunchersKt.findNavController(this.fragment),
                        SignUpNavigationActions.Companion.actionSignUpFragmentToCreatePasswordFragment((String) value));
        }
    }
}
