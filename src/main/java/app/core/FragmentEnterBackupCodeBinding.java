/*
 * Holds the views of the login's backup-code screen as final fields. The constructor sets them
 * once, stores each view as given and checks none of them.
 */
package app.core;

import android.widget.ScrollView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.ZeroScreenView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login's backup-code screen, looked up once by EnterBackupCodeBinder: the form
 * (contentContainer) and the cool-down screen that replaces it while entry is locked.
 */
public final class FragmentEnterBackupCodeBinding {
    public final ScrollView contentContainer;
    public final TextInputEditText codeInput;
    public final MaterialButton pasteButton;
    public final ProgressButton confirmButton;
    /**
     * This view and contentContainer are kept separately so the screen can switch between the form
     * and the cool-down screen.
     */
    public final ZeroScreenView zeroScreenView;
    public final TextInputLayout inputLayout;
    public final MaterialButton useVerificationCodeButton;

    /**
     * No argument is checked for null, so a missing view shows up only when the screen first uses
     * that field.
     */
    public FragmentEnterBackupCodeBinding(ScrollView contentContainer, TextInputEditText codeInput, MaterialButton pasteButton, ProgressButton confirmButton, ZeroScreenView zeroScreenView, TextInputLayout inputLayout, MaterialButton useVerificationCodeButton) {
        this.contentContainer = contentContainer;
        this.codeInput = codeInput;
        this.pasteButton = pasteButton;
        this.confirmButton = confirmButton;
        this.zeroScreenView = zeroScreenView;
        this.inputLayout = inputLayout;
        this.useVerificationCodeButton = useVerificationCodeButton;
    }
}
