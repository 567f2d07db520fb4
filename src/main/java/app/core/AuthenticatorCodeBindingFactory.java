/*
 * Turns an inflated authenticator-code layout into its binding. The code input, the confirm button
 * and the backup-code button are looked up by id in nested order, and the binding is made only
 * when all three are found.
 */
package app.core;

import android.view.View;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.NumberInputView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the login's authenticator-code screen: each required view is looked up in turn, and the
 * first one missing fails with its resource name.
 */
public final class AuthenticatorCodeBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    public static final AuthenticatorCodeBindingFactory BINDER = new AuthenticatorCodeBindingFactory(1, EnterAuthenticatorCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterAuthenticatorCodeBinding;", 0);

    public AuthenticatorCodeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup, so the lookup that returns null leaves its own id
        // behind for the single throw at the end.
        int id = com.caltarex.profile.auth.twofactor.R.id.inputCodeView;
        NumberInputView codeInput = (NumberInputView) ViewBindingUtils.findChildViewById(id, view);
        if (codeInput != null) {
            id = com.caltarex.profile.auth.twofactor.R.id.confirmButton;
            ProgressButton confirmButton = (ProgressButton) ViewBindingUtils.findChildViewById(id, view);
            if (confirmButton != null) {
                id = com.caltarex.profile.auth.twofactor.R.id.useBackupCodeButton;
                MaterialButton useBackupCodeButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
                if (useBackupCodeButton != null) {
                    return new EnterAuthenticatorCodeBinding(codeInput, confirmButton, useBackupCodeButton);
                }
            }
        }
        // Reached only when a lookup failed. For example, if inputCodeView is found but
        // confirmButton is absent, id still holds confirmButton and the message ends in
        // id/confirmButton; useBackupCodeButton is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
