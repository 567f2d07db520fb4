package app.core;

import androidx.navigation.fragment.NavHostFragment;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment;

/**
 * Events of the login's backup-code screen (see ScreenActions): typing (kind 2) updates the code
 * and clears the last error; confirm (kind 1) checks the code; "use verification code" (kind 3)
 * goes back to the authenticator-code screen.
 */
public final class EnterBackupCodeFragmentActions {
    private EnterBackupCodeFragmentActions() {
    }

    public static boolean afterTextChanged(Object owner, int kind, Object text) {
        // Only the typing event is handled here; false tells the caller this event was not
        // consumed.
        if (kind != 2) {
            return false;
        }
        BackupCodeViewModel viewModel = ((EnterBackupCodeFragment) owner).getViewModel();
        viewModel.codeInput.setValue((String) text);
        // Any edit hides the error from the last failed check.
        viewModel.errorMessage.setValue(null);
        return true;
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        EnterBackupCodeFragment fragment = (EnterBackupCodeFragment) owner;
        switch (kind) {
            case 1:
                BackupCodeViewModel viewModel = fragment.getViewModel();
                // A click while disabled or in progress is still consumed but starts no second
                // check.
                if (viewModel.buttonState.getValue() == com.caltarex.component.button.ProgressButton.State.ENABLED) {
                    VerifyCodeContinuation continuation = new VerifyCodeContinuation(viewModel, fragment);
                    ThemeUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new VerifyCodeCoroutine(continuation), 3);
                }
                return true;
            case 3:
                // Goes back up the navigation stack, which returns to the authenticator-code
                // screen.
                NavHostFragment.findNavController(fragment).navigateUp();
                return true;
            default:
                return false;
        }
    }
}
