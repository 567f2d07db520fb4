/*
 * Turns an inflated authenticator-apps layout into its binding. invoke looks up four buttons and a
 * continue ProgressButton by id in a fixed order. It stops at the first one that is absent and
 * builds FragmentAuthenticatorAppsBinding only when all five are present.
 */
package app.core;

import android.view.View;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the authenticator-apps step of enabling two-factor: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class AuthenticatorAppsBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * The shared instance: a one-argument reference named bind whose signature takes a View and
     * returns the binding.
     */
    public static final AuthenticatorAppsBindingFactory INSTANCE = new AuthenticatorAppsBindingFactory(1, FragmentAuthenticatorAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentAuthenticatorAppsBinding;", 0);

    public AuthenticatorAppsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // This cast fails with ClassCastException if the argument is not a View. Each later cast
        // does the same when a view is found but has another type.
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id;
        // id always holds the id of the current lookup, so missing() names that view. A null from
        // findChildViewById counts as absent, and the views after it are never looked up.
        id = com.caltarex.profile.auth.twofactor.R.id.googleAuthenticatorButton;
        MaterialButton googleAuthenticatorButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (googleAuthenticatorButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.authyButton;
        MaterialButton authyButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (authyButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.microsoftAuthenticatorButton;
        MaterialButton microsoftAuthenticatorButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (microsoftAuthenticatorButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.duoAuthenticatorButton;
        MaterialButton duoAuthenticatorButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (duoAuthenticatorButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.continueButton;
        ProgressButton continueButton = (ProgressButton) ViewBindingUtils.findChildViewById(id, view);
        if (continueButton == null) {
            throw missing(view, id);
        }
        return new FragmentAuthenticatorAppsBinding(googleAuthenticatorButton, authyButton, microsoftAuthenticatorButton, duoAuthenticatorButton, continueButton);
    }

    /**
     * It is returned rather than thrown, so each caller can write throw missing(...).
     * getResourceName turns the id into its package:type/entry name, which ends in id/authyButton
     * when that button is absent.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
