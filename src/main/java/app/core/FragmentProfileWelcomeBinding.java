/*
 * Holds the welcome screen's views as final fields set once from the constructor, with no lookups,
 * checks or behaviour of its own.
 */
package app.core;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the welcome screen (fragment_profile_welcome), looked up once by
 * WelcomeBindingInflater.
 */
public final class FragmentProfileWelcomeBinding {
    /**
     * The root is a ScrollView and contentLayout a separate field; the constructor does not check
     * that one contains the other.
     */
    public final ScrollView root;
    public final ConstraintLayout contentLayout;
    public final ImageView illustration;
    /**
     * loginButton is typed as a plain TextView, while the three sign-up entries are
     * MaterialButtons, so MaterialButton methods are available only on those three.
     */
    public final TextView loginButton;
    public final MaterialButton signUpWithEmailButton;
    public final MaterialButton signUpWithGoogleButton;
    public final MaterialButton signUpWithFacebookButton;
    public final TextView disclaimer;

    /**
     * Stores each argument unchanged; none is checked, so any may be null.
     */
    public FragmentProfileWelcomeBinding(ScrollView root, ConstraintLayout contentLayout, ImageView illustration,
            TextView loginButton, MaterialButton signUpWithEmailButton, MaterialButton signUpWithGoogleButton,
            MaterialButton signUpWithFacebookButton, TextView disclaimer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.illustration = illustration;
        this.loginButton = loginButton;
        this.signUpWithEmailButton = signUpWithEmailButton;
        this.signUpWithGoogleButton = signUpWithGoogleButton;
        this.signUpWithFacebookButton = signUpWithFacebookButton;
        this.disclaimer = disclaimer;
    }
}
