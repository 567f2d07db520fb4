/*
 * Holds the login screen's views, stored as passed to the constructor, plus four references the
 * constructor derives from them. The email login button is also wrapped as
 * primaryButtonLayout.root, so its click listener can be set through that wrapper. The form and
 * actions containers are taken as the parents of the email field and the email button, and the
 * provided-email layout is found by tag. Each derivation runs once, in the constructor, so later
 * changes to the view tree do not show in these fields.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login screen (fragment_profile_login), looked up once by ProfileLoginBinder.
 */
public final class FragmentProfileLoginBinding {
    public final MaterialButton clearPasswordButton;
    public final TextView forgotPasswordButton;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout passwordInputLayout;
    public final TextInputEditText passwordEditText;
    public final ProgressButton loginWithEmailButton;
    public final MaterialButton loginWithFacebookButton;
    public final MaterialButton loginWithGoogleButton;
    public final TextView signUpSuggestionView;
    public final View tokenExpiredBannerSeparator;
    public final TokenExpiredBannerBinding tokenExpiredInclude;
    /** The email login button seen as the screen's primary action. */
    public final PrimaryButtonLayout primaryButtonLayout;
    /** The email and password form, the login actions and the already given email (see the layout). */
    public final ViewRoot loginFormLayout;
    public final View loginActionsContainer;
    public final View providedEmailLayout;

    /**
     * Nothing is checked here, but the derived fields read emailInputLayout, loginWithEmailButton
     * and emailEditText, so a null in any of these three throws NullPointerException.
     */
    public FragmentProfileLoginBinding(MaterialButton clearPasswordButton, TextView forgotPasswordButton,
            TextInputEditText emailEditText, TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout,
            TextInputEditText passwordEditText, ProgressButton loginWithEmailButton, MaterialButton loginWithFacebookButton,
            MaterialButton loginWithGoogleButton, TextView signUpSuggestionView, View tokenExpiredBannerSeparator,
            TokenExpiredBannerBinding tokenExpiredInclude) {
        this.clearPasswordButton = clearPasswordButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordEditText = passwordEditText;
        this.loginWithEmailButton = loginWithEmailButton;
        this.loginWithFacebookButton = loginWithFacebookButton;
        this.loginWithGoogleButton = loginWithGoogleButton;
        this.signUpSuggestionView = signUpSuggestionView;
        this.tokenExpiredBannerSeparator = tokenExpiredBannerSeparator;
        this.tokenExpiredInclude = tokenExpiredInclude;
        // Wraps the same ProgressButton object held in loginWithEmailButton, so a listener set
        // through either replaces one set through the other, as a View keeps one OnClickListener.
        this.primaryButtonLayout = new PrimaryButtonLayout(new PrimaryButton(loginWithEmailButton));
        // The layout groups the form and the actions without ids of their own; they are the
        // parents of their first views.
        this.loginFormLayout = new ViewRoot((View) emailInputLayout.getParent());
        this.loginActionsContainer = (View) loginWithEmailButton.getParent();
        // getRootView climbs to the topmost ancestor, so the tag search covers that whole tree and
        // not only this screen's views; if no view carries the tag, the field is null.
        this.providedEmailLayout = emailEditText.getRootView().findViewWithTag("providedEmailLayout");
    }

    /** An included layout, reached through its root. */
    public static final class ViewRoot {
        public final View root;

        public ViewRoot(View root) {
            this.root = root;
        }
    }

    /**
     * Only adds a level of nesting: the button is reached as primaryButtonLayout.root.button.
     */
    public static final class PrimaryButtonLayout {
        public final PrimaryButton root;

        public PrimaryButtonLayout(PrimaryButton root) {
            this.root = root;
        }
    }

    public static final class PrimaryButton {
        public final ProgressButton button;

        public PrimaryButton(ProgressButton button) {
            this.button = button;
        }

        /**
         * Replaces any listener set earlier on this button; passing null clears it.
         */
        public void setPrimaryButtonClickListener(View.OnClickListener listener) {
            this.button.setOnClickListener(listener);
        }
    }
}
