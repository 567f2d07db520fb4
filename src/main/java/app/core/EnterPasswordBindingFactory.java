/*
 * Turns an inflated root view into a FragmentEnterPasswordBinding through the shared INSTANCE,
 * which callers use as a one-argument function reference to bind. invoke looks up four children in
 * a fixed order: the password layout, the password field, the clear button and then the confirm
 * button. If several are absent, only the first in that order is reported.
 */
package app.core;

import android.view.View;

import com.caltarex.component.button.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the password step of enabling two-factor: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class EnterPasswordBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * Arity 1 and the bind(View) signature describe the FragmentEnterPasswordBinding.bind
     * reference that this object represents. The flags value is 0.
     */
    public static final EnterPasswordBindingFactory INSTANCE = new EnterPasswordBindingFactory(1, FragmentEnterPasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterPasswordBinding;", 0);

    public EnterPasswordBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // The root view is checked under the name p0 before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // One id variable serves all four lookups, so the error names the view that was just
        // searched for.
        int id;
        id = com.caltarex.profile.auth.twofactor.R.id.inputLayoutPassword;
        // Each result is cast to the type the binding's constructor expects. A view found under
        // this id with another type fails here with a ClassCastException, not with the
        // missing-view error.
        TextInputLayout inputLayoutPassword = (TextInputLayout) ViewBindingUtils.findChildViewById(id, view);
        if (inputLayoutPassword == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.inputPassword;
        TextInputEditText inputPassword = (TextInputEditText) ViewBindingUtils.findChildViewById(id, view);
        if (inputPassword == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.clearPasswordButton;
        MaterialButton clearPasswordButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (clearPasswordButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.confirmButton;
        ProgressButton confirmButton = (ProgressButton) ViewBindingUtils.findChildViewById(id, view);
        if (confirmButton == null) {
            throw missing(view, id);
        }
        // Reached only when all four views were found, so every field of the binding is non-null.
        return new FragmentEnterPasswordBinding(inputLayoutPassword, inputPassword, clearPasswordButton, confirmButton);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName returns the package:type/entry form of the id, which points to the exact
        // layout entry that is absent.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
