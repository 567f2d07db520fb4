package app.core;

import com.caltarex.profile.auth.twofactor.presentation.enable.EnterPasswordFragment;

/**
 * Events of the two-factor password screen (see ScreenActions): the password field's text
 * (kind 3) drives the confirm button, and confirm (kind 8) checks the password.
 */
public final class EnterPasswordFragmentActions {
    private EnterPasswordFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        // Only the confirm click is handled; other kinds return false as not handled here.
        if (kind != 8) {
            return false;
        }
        ((EnterPasswordFragment) owner).getViewModel().confirm();
        return true;
    }

    public static boolean afterTextChanged(Object owner, int kind, Object text) {
        if (kind != 3) {
            return false;
        }
        ((EnterPasswordFragment) owner).getViewModel().onPasswordChanged((String) text);
        return true;
    }
}
