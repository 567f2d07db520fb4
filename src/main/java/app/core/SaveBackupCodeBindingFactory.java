/*
 * Turns the backup-code screen's root view into a FragmentSaveBackupCodeBinding through INSTANCE,
 * whose invoke carries out the binding's bind. It looks up the backup code text, the confirmation
 * box and the done button among the root's children, casts each to its widget type, and builds the
 * binding only once all three are found.
 */
package app.core;

import android.view.View;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds the backup-code step of enabling two-factor: each required view is looked up in turn, and the first one
 * missing fails with its resource name.
 */
public final class SaveBackupCodeBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * The arguments describe a one-argument reference to the binding's bind(View) method, matching
     * invoke's single view argument.
     */
    public static final SaveBackupCodeBindingFactory INSTANCE = new SaveBackupCodeBindingFactory(1, FragmentSaveBackupCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentSaveBackupCodeBinding;", 0);

    public SaveBackupCodeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // A null root view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup, so a failure reports the id that was just searched
        // for.
        int id;
        id = com.caltarex.profile.auth.twofactor.R.id.backupCode;
        TextView backupCode = (TextView) ViewBindingUtils.findChildViewById(id, view);
        if (backupCode == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.confirmationCheckBox;
        MaterialCheckBox confirmationCheckBox = (MaterialCheckBox) ViewBindingUtils.findChildViewById(id, view);
        if (confirmationCheckBox == null) {
            throw missing(view, id);
        }
        id = com.caltarex.profile.auth.twofactor.R.id.doneButton;
        MaterialButton doneButton = (MaterialButton) ViewBindingUtils.findChildViewById(id, view);
        if (doneButton == null) {
            throw missing(view, id);
        }
        return new FragmentSaveBackupCodeBinding(backupCode, confirmationCheckBox, doneButton);
    }

    /**
     * getResourceName turns the id into its package:type/name form, so the message names the
     * missing view instead of giving a raw number.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
