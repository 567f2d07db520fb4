package app.core;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of the backup-code step of enabling two-factor, looked up once by SaveBackupCodeBindingFactory so the screen reaches them without
 * repeated findViewById calls.
 */
public final class FragmentSaveBackupCodeBinding {
    public final TextView backupCode;
    public final MaterialCheckBox confirmationCheckBox;
    public final MaterialButton doneButton;

    /**
     * Keeps no root view. The confirmation box and the done button are stored as given, with
     * nothing here checking them.
     */
    public FragmentSaveBackupCodeBinding(TextView backupCode, MaterialCheckBox confirmationCheckBox, MaterialButton doneButton) {
        this.backupCode = backupCode;
        this.confirmationCheckBox = confirmationCheckBox;
        this.doneButton = doneButton;
    }
}
