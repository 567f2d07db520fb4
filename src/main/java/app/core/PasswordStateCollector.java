package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterPasswordFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the password screen's state: kind 0 the confirm button's state, kind 1 the validation
 * message (a string resource id or a text; null clears it), kind 2 whether the password is being
 * checked (the field is locked meanwhile).
 */
public final class PasswordStateCollector implements FlowCollector {
    public final EnterPasswordFragment fragment;
    public final int kind;

    public PasswordStateCollector(EnterPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The binding is fetched for every value rather than held, so it follows the fragment's
        // current view.
        FragmentEnterPasswordBinding binding = this.fragment.getBinding();
        switch (this.kind) {
            case 0:
                binding.confirmButton.setState((ProgressButton.State) value);
                break;
            case 1:
                if (value == null) {
                    binding.inputLayoutPassword.setError(null);
                } else if (value instanceof Number) {
                    binding.inputLayoutPassword.setError(this.fragment.getString(((Number) value).intValue()));
                } else {
                    binding.inputLayoutPassword.setError(value.toString());
                }
                break;
            // Every kind other than 0 and 1 expects a Boolean; a null here throws on unboxing.
            default:
                boolean loading = (Boolean) value;
                // While loading, the field and its clear button are disabled; a false value
                // re-enables both.
                binding.inputPassword.setEnabled(!loading);
                binding.clearPasswordButton.setEnabled(!loading);
                break;
        }
        return Unit.INSTANCE;
    }
}
