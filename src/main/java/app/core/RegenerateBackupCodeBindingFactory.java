/*
 * Builds the backup-code screen's binding from its root view, as a function reference to the
 * binding's bind. Views are looked up by id under the root in a fixed order, the code view and
 * then the button. The first one absent throws a NullPointerException naming its resource, so a
 * binding is built only when both views exist.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the backup-code screen: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class RegenerateBackupCodeBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * The one shared reference: arity 1 for the single View argument, and the signature string
     * names the bind it stands for.
     */
    public static final RegenerateBackupCodeBindingFactory INSTANCE = new RegenerateBackupCodeBindingFactory(1, FragmentRegenerateBackupCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentRegenerateBackupCodeBinding;", 0);

    public RegenerateBackupCodeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = com.caltarex.profile.auth.twofactor.R.id.backupCodeView;
        TextView backupCodeView = (TextView) ViewBindingUtils.findChildViewById(id, view);
        if (backupCodeView == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.generateNewCodeButton;
        MaterialButton generateNewCodeButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (generateNewCodeButton == null) {
            throw missing(view, id);
        }
        return new FragmentRegenerateBackupCodeBinding(backupCodeView, generateNewCodeButton);
    }

    private static NullPointerException missing(View view, int id) {
        // The id's full resource name goes into the message.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
