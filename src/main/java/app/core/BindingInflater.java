/*
 * Turns a sign-up screen's root view into its FragmentProfileSignUpBinding. Each required child is
 * looked up by id, and a NullPointerException names the resource of the first one that is absent.
 * The root itself is cast to LinearLayout.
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
 * Binds the sign-up layout, failing with the resource name of the first missing view.
 */
public final class BindingInflater implements CheckedChangeListener {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        NullChecks.checkNotNullParameter(view, "p0");
        // The inset container and the title are only checked for presence and are not kept in the
        // binding.
        require(view, com.caltarex.core.application.R.id.autoInsetsContent);
        require(view, R.id.title);
        return new FragmentProfileSignUpBinding((LinearLayout) view,
                (ProgressButton) require(view, R.id.continueButton),
                (TextView) require(view, R.id.goToLoginButton),
                (TextInputEditText) require(view, R.id.inputEmail),
                (TextInputLayout) require(view, R.id.inputLayoutEmail));
    }

    private static View require(View root, int id) {
        View found = ViewBindingUtils.findChildViewById(id, root);
        if (found == null) {
            // The message gives the view's resource name rather than the raw number, so the
            // missing view is readable.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
