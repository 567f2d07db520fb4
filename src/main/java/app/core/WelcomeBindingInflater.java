/*
 * Turns the inflated welcome root, a ScrollView, into its FragmentProfileWelcomeBinding by looking
 * up each child id in turn. The first id not found throws NullPointerException naming that
 * resource, so a layout that drops or renames a view fails at binding time rather than later.
 * INSTANCE is the one shared function, used through invoke.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.profile.auth.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the welcome layout, failing with the resource name of the first missing view.
 */
public final class WelcomeBindingInflater implements CheckedChangeListener {
    public static final WelcomeBindingInflater INSTANCE = new WelcomeBindingInflater();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        NullChecks.checkNotNullParameter(view, "p0");
        ConstraintLayout content = (ConstraintLayout) require(view, R.id.content);
        // These three are only checked for presence; the binding receives none of them.
        require(view, R.id.signUpOptionsLabel);
        require(view, R.id.welcomeTitle);
        require(view, R.id.welcomeDescription);
        return new FragmentProfileWelcomeBinding((ScrollView) view, content,
                (ImageView) require(view, R.id.welcomeImageView),
                (TextView) require(view, R.id.loginButton),
                (MaterialButton) require(view, R.id.signUpWithEmailButton),
                (MaterialButton) require(view, R.id.signUpWithGoogleButton),
                (MaterialButton) require(view, R.id.signUpWithFacebookButton),
                (TextView) require(view, R.id.termsLabel));
    }

    /**
     * Searches under root with findChildViewById; getResourceName turns the id into its resource
     * name for the error message.
     */
    private static View require(View root, int id) {
        View found = ViewBindingUtils.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
