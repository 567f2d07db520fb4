package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The login code screen's view of its view model: kind 0 the typed code (confirm usable once all
 * six digits are in), kind 1 the server check (input locked while it runs).
 */
public final class CodeStateObserver extends FlowObserver {
    public CodeStateObserver(EnterAuthenticatorCodeFragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        EnterAuthenticatorCodeBinding binding = ((EnterAuthenticatorCodeFragment) this.fragment).getBinding();
        switch (this.kind) {
            case 0:
                // Exactly six characters enables confirm; fewer or more disables it.
                binding.confirmButton.setState(((String) value).length() == 6 ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED);
                break;
            default:
                // True while the server checks the code, so input is disabled then and enabled
                // again when the check ends.
                binding.codeInput.setEnabled(!((Boolean) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
