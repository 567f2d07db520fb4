/*
 * Turns an inflated login layout into a FragmentProfileLoginBinding by looking up each required
 * child view by id. The work happens in invoke on the shared instance, which checks the views in a
 * fixed order, each lookup nested inside the success of the one before. A single variable holds
 * the id of the view being looked up. On the first failed lookup, control drops out of every
 * nested if and the method throws, naming that id's resource. Some views are only checked for
 * presence and never reach the binding.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltarex.component.banner.Banner;
import com.caltarex.component.button.ProgressButton;
import com.caltarex.core.application.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the profile login layout, failing with the resource name of the first missing view.
 */
public final class ProfileLoginBinder extends FunctionReferenceBase implements CheckedChangeListener {
    /**
     * The descriptor string describes a method taking a View and returning
     * FragmentProfileLoginBinding, which matches what invoke does. INSTANCE below refers to this
     * same object.
     */
    public static final ProfileLoginBinder instance = new ProfileLoginBinder(1, FragmentProfileLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/profile/auth/databinding/FragmentProfileLoginBinding;", 0);

    public ProfileLoginBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View, the root of the login layout. Any other type fails this
        // cast with ClassCastException before any lookup.
        View view = (View) obj;
        NullChecks.checkNotNullParameter(view, "");
        // i is reassigned just before each lookup and never after a success, so when a lookup
        // returns null, i still holds that view's id. Example: if inputEmail is missing, every
        // lookup up to forgotPasswordButton succeeds, i becomes inputEmail's id, and its null
        // check fails. Control then falls out of every enclosing if, and the exception names
        // inputEmail.
        int i = R.id.autoInsetsContent;
        // This id comes from a different R class than the rest. The view is required even though
        // the binding never receives it.
        if (((ScrollView) ViewBindingUtils.findChildViewById(i, view)) != null) {
            i = com.caltarex.profile.auth.R.id.clearPasswordButton;
            MaterialButton clearButton = (MaterialButton) ViewBindingUtils.findChildViewById(i, view);
            if (clearButton != null) {
                i = com.caltarex.profile.auth.R.id.forgotPasswordButton;
                TextView pinCodeInput = (TextView) ViewBindingUtils.findChildViewById(i, view);
                if (pinCodeInput != null) {
                    i = com.caltarex.profile.auth.R.id.inputEmail;
                    TextInputEditText emailInput = (TextInputEditText) ViewBindingUtils.findChildViewById(i, view);
                    if (emailInput != null) {
                        i = com.caltarex.profile.auth.R.id.inputLayoutEmail;
                        TextInputLayout pinCodeEntered = (TextInputLayout) ViewBindingUtils.findChildViewById(i, view);
                        if (pinCodeEntered != null) {
                            i = com.caltarex.profile.auth.R.id.inputLayoutPassword;
                            TextInputLayout numbers = (TextInputLayout) ViewBindingUtils.findChildViewById(i, view);
                            if (numbers != null) {
                                i = com.caltarex.profile.auth.R.id.inputPassword;
                                TextInputEditText subtitle = (TextInputEditText) ViewBindingUtils.findChildViewById(i, view);
                                if (subtitle != null) {
                                    i = com.caltarex.profile.auth.R.id.loginOptionsLabel;
                                    // Like the two separators and the title further down, the
                                    // options label only has to exist. It is not passed to the
                                    // binding.
                                    if (((TextView) ViewBindingUtils.findChildViewById(i, view)) != null) {
                                        i = com.caltarex.profile.auth.R.id.loginWithEmailButton;
                                        ProgressButton senderAvatar = (ProgressButton) ViewBindingUtils.findChildViewById(i, view);
                                        if (senderAvatar != null) {
                                            i = com.caltarex.profile.auth.R.id.loginWithFacebookButton;
                                            MaterialButton defaultBubbleMidPaddingStart = (MaterialButton) ViewBindingUtils.findChildViewById(i, view);
                                            if (defaultBubbleMidPaddingStart != null) {
                                                i = com.caltarex.profile.auth.R.id.loginWithGoogleButton;
                                                MaterialButton messageText = (MaterialButton) ViewBindingUtils.findChildViewById(i, view);
                                                if (messageText != null) {
                                                    i = com.caltarex.profile.auth.R.id.separatorEnd;
                                                    if (ViewBindingUtils.findChildViewById(i, view) != null) {
                                                        i = com.caltarex.profile.auth.R.id.separatorStart;
                                                        if (ViewBindingUtils.findChildViewById(i, view) != null) {
                                                            i = com.caltarex.profile.auth.R.id.signUpButton;
                                                            TextView paddingEnd = (TextView) ViewBindingUtils.findChildViewById(i, view);
                                                            if (paddingEnd != null) {
                                                                i = com.caltarex.profile.auth.R.id.title;
                                                                if (((TextView) ViewBindingUtils.findChildViewById(i, view)) != null) {
                                                                    i = com.caltarex.profile.auth.R.id.tokenExpiredBannerSeparator;
                                                                    View account = ViewBindingUtils.findChildViewById(i, view);
                                                                    if (account != null) {
                                                                        i = com.caltarex.profile.auth.R.id.tokenExpiredInclude;
                                                                        View accountLabel = ViewBindingUtils.findChildViewById(i, view);
                                                                        if (accountLabel != null) {
                                                                            // The included token-expired view must itself be a
                                                                            // Banner, or this cast throws ClassCastException. It
                                                                            // reaches the binding wrapped in its own
                                                                            // TokenExpiredBannerBinding, not as a raw view.
                                                                            Banner tokenExpiredBannerSeparatorView = (Banner) accountLabel;
                                                                            TokenExpiredBannerBinding bannerBinding = new TokenExpiredBannerBinding(tokenExpiredBannerSeparatorView);
                                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                                            // The twelve arguments are positional. First come
                                                                            // the ten found views, from clearPasswordButton
                                                                            // through signUpButton in lookup order, then the
                                                                            // banner separator view and the wrapped banner
                                                                            // binding. Several share a type, such as three
                                                                            // MaterialButtons and two TextInputLayouts, so a
                                                                            // swapped order would still compile but wire the
                                                                            // wrong views.
                                                                            return new FragmentProfileLoginBinding(clearButton, pinCodeInput, emailInput, pinCodeEntered, numbers, subtitle, senderAvatar, defaultBubbleMidPaddingStart, messageText, paddingEnd, account, bannerBinding);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id left in i into
        // a readable name, and the failure surfaces as a NullPointerException carrying that name.
        String name = view.getResources().getResourceName(i);
        String message = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(message);
    }

    /** The name the login screen reads the shared instance by. */
    public static final ProfileLoginBinder INSTANCE = instance;
}
