/*
 * Renders one stream of the login code screen's state onto its binding, with kind choosing the
 * stream, and returns Unit after each value. Kind 0 sets the code field's error, kind 1 switches
 * the confirm button between progress and its resting state, and any other kind shows a long
 * toast.
 */
package app.core;

import android.widget.Toast;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shows the login code screen's state: kind 0 the error under the code (null clears it), kind 1
 * the server check (confirm in progress), kind 2 a one-off message (a string resource).
 */
public final class LoginObserver implements PermissionCallbackAction2, SessionData, Transformer {
    public final EnterAuthenticatorCodeFragment fragment;
    public final int kind;

    public LoginObserver(EnterAuthenticatorCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value, Continuation continuation) {
        EnterAuthenticatorCodeBinding binding = this.fragment.getBinding();
        switch (this.kind) {
            case 0:
                binding.codeInput.setError((String) value);
                break;
            case 1:
                if ((Boolean) value) {
                    binding.confirmButton.setState(ProgressButton.State.PROGRESS);
                } else {
                    // When the check ends, the button follows the code's length: six characters
                    // enable confirm, while five, for example, leave it disabled.
                    binding.confirmButton.setState(this.fragment.getViewModel().code.getValue().length() == 6 ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED);
                }
                break;
            default:
                // The value is a string resource id, so intValue selects the message text.
                Toast.makeText(this.fragment.requireContext(), ((Number) value).intValue(), Toast.LENGTH_LONG).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
