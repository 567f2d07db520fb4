package app.core;

import android.text.Editable;

import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

/**
 * Events of the two-factor confirmation-code screen (see ScreenActions): confirm (kind 7) sends
 * the code typed so far for checking.
 */
public final class EnterConfirmationCodeFragmentActions {
    private EnterConfirmationCodeFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        if (kind != 7) {
            return false;
        }
        EnterConfirmationCodeFragment fragment = (EnterConfirmationCodeFragment) owner;
        // Read from the edit text at click time, not from view model state.
        Editable code = fragment.getBinding().inputCodeView.binding.numberEditText.getText();
        // A null Editable is sent as an empty code rather than skipping the request.
        fragment.getViewModel().submitCode(fragment, NavHostFragment.findNavController(fragment), code == null ? "" : code.toString());
        return true;
    }
}
