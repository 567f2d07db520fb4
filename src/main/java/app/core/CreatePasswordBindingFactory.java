/*
 * Binds the inflated create-password screen. A shared function-reference instance takes the root
 * view, looks up each required child by ID in a fixed order, and builds a CreatePasswordBinding
 * from them. The variable i always holds the ID being looked up. Because of that, the first
 * missing view is the one named in the NullPointerException at the end, and no lookups run after
 * it.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.passwordstrengthindicator.PasswordStrengthIndicatorView;
import com.caltarex.core.application.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreatePasswordBindingFactory extends FunctionReferenceBase implements CheckedChangeListener {

    /**
     * The one shared instance; its constructor arguments describe the referenced bind method, and
     * the string gives its JVM signature, from View to the binding type.
     */
    public static final CreatePasswordBindingFactory bindingFactory = new CreatePasswordBindingFactory(1, CreatePasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/databinding/FragmentProfileCreatePasswordBinding;", 0);

    public CreatePasswordBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is the root of the inflated layout; a non-View argument fails here with
        // ClassCastException.
        View p02 = (View) p0;
        ParameterChecks.checkNotNullParameter(p02, "p0");
        // This ID comes from the core application's R class; every other ID below comes from the
        // profile auth module's R.
        int i = R.id.autoInsetsContent;
        // Each result is cast to its expected widget type, so a view with the right ID but the
        // wrong class throws ClassCastException rather than being reported as missing.
        ScrollView scrollView = (ScrollView) Utils.findChildViewById(i, p02);
        if (scrollView != null) {
            i = com.caltarex.profile.auth.R.id.clearPasswordButton;
            MaterialButton materialButton = (MaterialButton) Utils.findChildViewById(i, p02);
            if (materialButton != null) {
                i = com.caltarex.profile.auth.R.id.description;
                // The scroll view, description and title must exist but are not passed to the
                // binding, so removing any of them from the layout still makes bind fail.
                TextView textView = (TextView) Utils.findChildViewById(i, p02);
                if (textView != null) {
                    i = com.caltarex.profile.auth.R.id.errorLabel;
                    TextView textView2 = (TextView) Utils.findChildViewById(i, p02);
                    if (textView2 != null) {
                        i = com.caltarex.profile.auth.R.id.inputLayoutPassword;
                        TextInputLayout inputPasswordLayout = (TextInputLayout) Utils.findChildViewById(i, p02);
                        if (inputPasswordLayout != null) {
                            i = com.caltarex.profile.auth.R.id.inputPassword;
                            TextInputEditText textInputEditText = (TextInputEditText) Utils.findChildViewById(i, p02);
                            if (textInputEditText != null) {
                                i = com.caltarex.profile.auth.R.id.lengthCheckIndicator;
                                AppCompatTextView lengthCheckIndicator = (AppCompatTextView) Utils.findChildViewById(i, p02);
                                if (lengthCheckIndicator != null) {
                                    i = com.caltarex.profile.auth.R.id.numberLetterCheckIndicator;
                                    AppCompatTextView numberLetterCheckIndicator = (AppCompatTextView) Utils.findChildViewById(i, p02);
                                    if (numberLetterCheckIndicator != null) {
                                        i = com.caltarex.profile.auth.R.id.passwordStrengthIndicator;
                                        PasswordStrengthIndicatorView passwordStrengthIndicator = (PasswordStrengthIndicatorView) Utils.findChildViewById(i, p02);
                                        if (passwordStrengthIndicator != null) {
                                            i = com.caltarex.profile.auth.R.id.passwordStrengthLabel;
                                            TextView passwordStrengthLabel = (TextView) Utils.findChildViewById(i, p02);
                                            if (passwordStrengthLabel != null) {
                                                i = com.caltarex.profile.auth.R.id.signUpButton;
                                                ProgressButton progressButton = (ProgressButton) Utils.findChildViewById(i, p02);
                                                if (progressButton != null) {
                                                    i = com.caltarex.profile.auth.R.id.title;
                                                    TextView textView3 = (TextView) Utils.findChildViewById(i, p02);
                                                    if (textView3 != null) {
                                                        i = com.caltarex.profile.auth.R.id.uppercaseCheckIndicator;
                                                        AppCompatTextView uppercaseCheckIndicator = (AppCompatTextView) Utils.findChildViewById(i, p02);
                                                        if (uppercaseCheckIndicator != null) {
                                                            // The root itself must be a LinearLayout; it is
                                                            // passed as the first constructor argument.
                                                            LinearLayout ll = (LinearLayout) p02;
                                                            // Argument order must match the
                                                            // CreatePasswordBinding constructor; swapping two
                                                            // TextViews, such as the error label and the
                                                            // strength label, would still compile.
                                                            return new CreatePasswordBinding(ll, materialButton, textView2, inputPasswordLayout, textInputEditText, lengthCheckIndicator, numberLetterCheckIndicator, passwordStrengthIndicator, passwordStrengthLabel, progressButton, uppercaseCheckIndicator);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i still holds that view's ID, so
        // getResourceName turns, e.g., the signUpButton ID into its full resource name for the
        // message.
        String missingId = p02.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
