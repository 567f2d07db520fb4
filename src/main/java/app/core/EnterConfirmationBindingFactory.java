/*
 * Turns an inflated root view into a FragmentEnterConfirmationCodeBinding through the shared
 * INSTANCE, which callers pass around as a one-argument function reference to bind. invoke casts
 * each found child to its expected view type and builds the binding only once both lookups
 * succeed.
 */
package app.core;

import android.view.View;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.NumberInputView;

/**
 * Binds the confirmation-code step of enabling two-factor: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class EnterConfirmationBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * Arity 1 and the bind(View) signature describe the FragmentEnterConfirmationCodeBinding.bind
     * reference that this object stands for. The flags value is 0.
     */
    public static final EnterConfirmationBindingFactory INSTANCE = new EnterConfirmationBindingFactory(1, FragmentEnterConfirmationCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterConfirmationCodeBinding;", 0);

    public EnterConfirmationBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // The incoming view is checked under the parameter name p0 before any child lookup is
        // made.
        Intrinsics.checkNotNullParameter(view, "p0");
        // One variable is reused for each lookup, so missing reports the id of whichever lookup
        // has just failed.
        int id;
        id = com.caltarex.profile.auth.twofactor.R.id.inputCodeView;
        NumberInputView inputCodeView = (NumberInputView) ViewBindingUtils.findChildViewById(id, view);
        if (inputCodeView == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.confirmButton;
        ProgressButton confirmButton = (ProgressButton) ViewBindingUtils.findChildViewById(id, view);
        if (confirmButton == null) {
            throw missing(view, id);
        }
        // This point is reached only when both views were found, so the binding never holds a null
        // view.
        return new FragmentEnterConfirmationCodeBinding(inputCodeView, confirmButton);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the id in Android's package:type/entry form, which shows which
        // layout entry is absent.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
