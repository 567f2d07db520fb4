package app.core;

import android.widget.LinearLayout;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the OAuth email screen (fragment_oauth_email_request), looked up once by
 * OAuthEmailRequestBinder. The continue button is also the action button whose progress the
 * form state shows.
 */
public final class FragmentOauthEmailRequestBinding {
    public final LinearLayout root;
    public final ProgressButton continueButton;
    public final ProgressButton actionButton;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;

    public FragmentOauthEmailRequestBinding(LinearLayout root, ProgressButton continueButton,
            TextInputEditText emailEditText, TextInputLayout emailInputLayout) {
        this.root = root;
        this.continueButton = continueButton;
        // actionButton and continueButton are one view under two names. A listener or progress
        // state set through either one lands on the same button.
        this.actionButton = continueButton;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
    }
}
