package app.core;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;

/**
 * The login code screen's number input listener (kind 7): a fully typed code becomes the view
 * model's code and is submitted as the confirm button would.
 */
public final class ListenerCallback implements NumberInputListener {
    public final EnterAuthenticatorCodeFragment fragment;
    public final int kind;

    public ListenerCallback(EnterAuthenticatorCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCodeEntered(String code) {
        // The code is stored before the submit below, which sends the view model's code rather
        // than this argument.
        this.fragment.getViewModel().code.setValue(code);
        new AuthCodeClickListener(this.fragment, 0).onClick(null);
    }
}
