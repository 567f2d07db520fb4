/*
 * Binds an inflated backup-code entry layout to a FragmentEnterBackupCodeBinding by looking up
 * each required child view by its id. invoke, reached through the shared BINDER instance, checks
 * the seven views one after another. It builds the binding only when every lookup finds its view.
 * The first missing view stops it with a NullPointerException that names that view's resource. The
 * root view is also cast to LinearLayout, so a layout with another root type fails with a
 * ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.ZeroScreenView;
import com.caltarex.core.application.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EnterBackupCodeBinder extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * Single shared binder. The constructor arguments describe the function reference: one
     * parameter, the owner class, the name bind and its JVM signature.
     */
    public static final EnterBackupCodeBinder BINDER = new EnterBackupCodeBinder(1, FragmentEnterBackupCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterBackupCodeBinding;", 0);

    public EnterBackupCodeBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is set before each lookup, so when a lookup returns null, i still holds the id that
        // failed. The final exception message uses that id; for example a missing confirm button
        // gives a message naming confirmButton's resource.
        int i = R.id.autoInsetsContent;
        // This first id comes from the core application resources; the other six come from the
        // two-factor module's resources.
        ScrollView scrollView = (ScrollView) ResultKt.findChildViewById(i, p0);
        if (scrollView != null) {
            i = com.caltarex.profile.auth.twofactor.R.id.backupCodeInput;
            TextInputEditText textInputEditText = (TextInputEditText) ResultKt.findChildViewById(i, p0);
            if (textInputEditText != null) {
                i = com.caltarex.profile.auth.twofactor.R.id.clearPasswordButton;
                MaterialButton materialButton = (MaterialButton) ResultKt.findChildViewById(i, p0);
                if (materialButton != null) {
                    i = com.caltarex.profile.auth.twofactor.R.id.confirmButton;
                    ProgressButton progressButton = (ProgressButton) ResultKt.findChildViewById(i, p0);
                    if (progressButton != null) {
                        i = com.caltarex.profile.auth.twofactor.R.id.coolDownZeroScreen;
                        ZeroScreenView zeroScreenView = (ZeroScreenView) ResultKt.findChildViewById(i, p0);
                        if (zeroScreenView != null) {
                            i = com.caltarex.profile.auth.twofactor.R.id.inputLayoutPassword;
                            TextInputLayout textInputLayout = (TextInputLayout) ResultKt.findChildViewById(i, p0);
                            if (textInputLayout != null) {
                                i = com.caltarex.profile.auth.twofactor.R.id.useVerificationCodeButton;
                                MaterialButton materialButton2 = (MaterialButton) ResultKt.findChildViewById(i, p0);
                                if (materialButton2 != null) {
                                    LinearLayout root = (LinearLayout) p0;
                                    return new FragmentEnterBackupCodeBinding(scrollView, textInputEditText, materialButton, progressButton, zeroScreenView, textInputLayout, materialButton2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
