package app.core;

import com.caltarex.profile.auth.twofactor.presentation.backup.RegenerateBackupCodeFragment;

/**
 * Events of the backup-code screen (see ScreenActions): the generate button (kind 15) asks for a
 * new backup code.
 */
public final class RegenerateBackupCodeFragmentActions {
    private RegenerateBackupCodeFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        // Any other kind returns false, meaning the event was not handled here.
        if (kind != 15) {
            return false;
        }
        RegenerateBackupCodeFragment fragment = (RegenerateBackupCodeFragment) owner;
        ((RegenerateBackupCodeViewModel) fragment.viewModel.getValue()).regenerate();
        return true;
    }
}
