package app.core;

import android.widget.LinearLayout;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the password recovery screen (fragment_profile_password_recovery), looked up once by
 * PasswordRecoveryBinder.
 */
public final class FragmentProfilePasswordRecoveryBinding {
    public final LinearLayout root;
    public final ProgressButton recoverButton;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    /** The names the state and result handlers read the field and the button by. */
    public final TextInputLayout inputLayout;
    public final ProgressButton progressButton;
    public final ProgressButton resetPasswordButton;

    public FragmentProfilePasswordRecoveryBinding(LinearLayout root, ProgressButton recoverButton,
            TextInputEditText emailEditText, TextInputLayout emailInputLayout) {
        this.root = root;
        this.recoverButton = recoverButton;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        // inputLayout is emailInputLayout. progressButton and resetPasswordButton are both
        // recoverButton. A listener or progress state set through any of these names lands on the
        // same view.
        this.inputLayout = emailInputLayout;
        this.progressButton = recoverButton;
        this.resetPasswordButton = recoverButton;
    }
}
