package app.core;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * After the server rejects a code, clears the typed digits (the error stays shown) so the next
 * code can be typed.
 */
public final class ErrorObserver implements Transformer {
    public final EnterAuthenticatorCodeFragment fragment;

    public ErrorObserver(EnterAuthenticatorCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object transform(Object value, Continuation continuation) {
        // Both the view model's code and the input view are cleared, so state and screen agree
        // that the next code starts empty.
        this.fragment.getViewModel().code.setValue("");
        this.fragment.getBinding().codeInput.setNumber("");
        return Unit.INSTANCE;
    }
}
