/*
 * Turns an inflated private-key layout into its binding. A tab layout, the key text, the QR image
 * and the export and done buttons are looked up by id in that order. The first one absent stops
 * the lookup with an exception that names it.
 */
package app.core;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the private-key step of enabling two-factor: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class AuthenticatorPrivateKeyBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * The shared instance: a one-argument reference named bind whose signature takes a View and
     * returns FragmentAuthenticatorPrivateKeyBinding.
     */
    public static final AuthenticatorPrivateKeyBindingFactory INSTANCE = new AuthenticatorPrivateKeyBindingFactory(1, FragmentAuthenticatorPrivateKeyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentAuthenticatorPrivateKeyBinding;", 0);

    public AuthenticatorPrivateKeyBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id;
        // id always tracks the current lookup, so missing() reports that view. A null from
        // findChildViewById means the view is absent; a view that is found but has another type
        // fails its cast with ClassCastException instead.
        id = com.caltarex.profile.auth.twofactor.R.id.tabsLayout;
        TabLayout tabsLayout = (TabLayout) ViewBindingUtils.findChildViewById(id, view);
        if (tabsLayout == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.privateKey;
        TextView privateKey = (TextView) ViewBindingUtils.findChildViewById(id, view);
        if (privateKey == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.qrCode;
        ImageView qrCode = (ImageView) ViewBindingUtils.findChildViewById(id, view);
        if (qrCode == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.exportKeyButton;
        MaterialButton exportKeyButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (exportKeyButton == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.doneButton;
        MaterialButton doneButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (doneButton == null) {
            throw missing(view, id);
        }
        return new FragmentAuthenticatorPrivateKeyBinding(tabsLayout, privateKey, qrCode, exportKeyButton, doneButton);
    }

    /**
     * It is returned rather than thrown, so each caller writes throw missing(...). getResourceName
     * gives the id's package:type/entry name, for example one ending in id/qrCode.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
