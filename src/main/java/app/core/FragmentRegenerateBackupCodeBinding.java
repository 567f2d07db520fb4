package app.core;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the backup-code screen, looked up once by RegenerateBackupCodeBindingFactory so the
 * screen reaches them without repeated findViewById calls.
 */
public final class FragmentRegenerateBackupCodeBinding {
    public final TextView backupCodeView;
    public final MaterialButton generateNewCodeButton;

    /**
     * Keeps no root view, only the two views the screen uses, as given.
     */
    public FragmentRegenerateBackupCodeBinding(TextView backupCodeView, MaterialButton generateNewCodeButton) {
        this.backupCodeView = backupCodeView;
        this.generateNewCodeButton = generateNewCodeButton;
    }
}
