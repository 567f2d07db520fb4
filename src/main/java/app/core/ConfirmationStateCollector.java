package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the confirmation screen's state: kind 0 the server check (button in progress, input
 * locked), kind 1 the text the input must show, kind 2 the seconds left of a lockout after too
 * many wrong codes (input locked until 0).
 */
public final class ConfirmationStateCollector implements FlowCollector {
    public final EnterConfirmationCodeFragment fragment;
    public final int kind;

    public ConfirmationStateCollector(EnterConfirmationCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FragmentEnterConfirmationCodeBinding binding = this.fragment.getBinding();
        switch (this.kind) {
            case 0: {
                // Must be a non-null Boolean; a null or other type throws here.
                boolean waiting = (Boolean) value;
                binding.confirmButton.setState(waiting ? ProgressButton.State.PROGRESS : ProgressButton.State.ENABLED);
                // Locked while waiting, so the code cannot change during the server check.
                binding.inputCodeView.setEnabled(!waiting);
                break;
            }
            case 1:
                binding.inputCodeView.setNumber((String) value);
                break;
            // Every kind other than 0 and 1 reads a lockout count.
            default: {
                int secondsLeft = ((Number) value).intValue();
                // Zero or below means no lockout. For example, 30 locks the input and disables the
                // button, and 0 unlocks both.
                binding.inputCodeView.setEnabled(secondsLeft <= 0);
                binding.confirmButton.setState(secondsLeft <= 0 ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED);
                if (secondsLeft <= 0) {
                    // The error clears only when the lockout ends, so its message stays visible
                    // through the countdown.
                    binding.inputCodeView.clearError();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
