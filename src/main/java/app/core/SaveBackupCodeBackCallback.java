package app.core;

import androidx.activity.OnBackPressedCallback;

import com.caltarex.profile.auth.twofactor.presentation.enable.SaveBackupCodeFragment;

/**
 * Back on the backup-code screen: two-factor is already on, so going back to the code steps
 * makes no sense; back leaves the wizard, as done does.
 */
public final class SaveBackupCodeBackCallback extends OnBackPressedCallback {
    public final SaveBackupCodeFragment fragment;

    public SaveBackupCodeBackCallback(SaveBackupCodeFragment fragment) {
        // Enabled from the start, so back is taken here for as long as the callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        TwoFactorWizard.finish(this.fragment);
    }
}
