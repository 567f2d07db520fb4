package app.core;

import com.caltarex.profile.auth.twofactor.presentation.enable.SaveBackupCodeFragment;

/**
 * Events of the backup-code screen (see ScreenActions): the "I saved the code" box (kind 1)
 * unlocks done, and done (kind 16) ends the two-factor setup.
 */
public final class SaveBackupCodeFragmentActions {
    private SaveBackupCodeFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        // Kinds other than 16 return false, so the event counts as unhandled for the caller.
        if (kind != 16) {
            return false;
        }
        TwoFactorWizard.finish((SaveBackupCodeFragment) owner);
        return true;
    }

    public static boolean onCheckedChanged(Object owner, int kind, Object isChecked) {
        if (kind != 1) {
            return false;
        }
        SaveBackupCodeFragment fragment = (SaveBackupCodeFragment) owner;
        ((SaveBackupCodeViewModel) fragment.viewModel.getValue()).onConfirmationChanged((Boolean) isChecked);
        return true;
    }
}
