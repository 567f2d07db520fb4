/*
 * Applies each value it receives to the backup-code screen's views, reading the binding fresh from
 * the fragment on every call. kind picks the target, and any kind other than 0 goes to the confirm
 * button.
 */
package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shows the backup-code screen's request state: kind 0 the input locked while a code is checked,
 * kind 1 the confirm button's state.
 */
public final class StateCallback implements ProcessorInput {
    public final EnterBackupCodeFragment fragment;
    public final int kind;

    public StateCallback(EnterBackupCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value, Continuation continuation) {
        FragmentEnterBackupCodeBinding binding = this.fragment.getBinding();
        switch (this.kind) {
            case 0:
                // The value must be a Boolean: true disables the input, and false enables it
                // again.
                binding.codeInput.setEnabled(!((Boolean) value));
                break;
            default:
                // The value must be a ProgressButton.State; any other type fails the cast.
                binding.confirmButton.setState((ProgressButton.State) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
