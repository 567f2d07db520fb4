/*
 * Entry screen of profile auth. It offers log in, email sign-up, Google and Facebook, plus a
 * login-suggestion text and a disclaimer with clickable terms and privacy links. Google is shown
 * only when the Play Services availability call completes, and Facebook only when the
 * VpnAnalyticsSetup view model enables it. On top of BaseAuthFragment's collectors it collects
 * VpnAnalyticsSetup events, turns OAuth results into navigation and logs auth clicks. updateLayout
 * adapts content height and illustration to multi-window mode and orientation, both at view setup
 * and on each configuration change.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.ProfileLogger;
import com.caltarex.profile.core.data.auth.OAuthLoginData;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;

import app.core.ActionIdDirections;
import app.core.ActionWelcomeFragmentToEnter2faCode;
import app.core.ActionWelcomeFragmentToNavGraphProfileLogin;
import app.core.ActionWelcomeToOAuthEmailRequest;
import app.core.ActivityFinder;
import app.core.AnalyticsLogger;
import app.core.AnimationUtils;
import app.core.AppContext;
import app.core.AuthViewModel;
import app.core.BindingPropertyReference;
import app.core.CoroutineFactory;
import app.core.CoroutineLaunchersKt;
import app.core.DelegateInitializer;
import app.core.DispatchLambda;
import kotlin.Result.Failure;
import app.core.FragmentProfileWelcomeBinding;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LinkClickSpan;
import app.core.LiveEvent;
import app.core.LiveEventCollectContinuation;
import app.core.MultiActionHandler;
import app.core.OAuthLoginCoroutine;
import app.core.OwnerProvider;
import app.core.ViewBindingProperty;
import app.core.ProfilePreferences;
import app.core.ProviderFunction;
import app.core.ReflectionFactory;
import app.core.ResourceStrings;
import app.core.ResultKt;
import app.core.SharedAuthState;
import app.core.SharedViewModelDelegate;
import app.core.StringUtils;
import app.core.ThemeUtils;
import app.core.ViewModelDelegate;
import app.core.ViewModelDelegateFactory;
import app.core.ViewModelFunctionReference;
import app.core.ViewSetup;
import app.core.VpnAnalyticsSetup;
import app.core.WelcomeBindingInflater;
import app.core.WelcomeNavigationActions;

public final class WelcomeFragment extends BaseAuthFragment implements View.OnClickListener {
    /**
     * Single-entry array with the binding KProperty; getBinding reads entry 0.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Separate from the inherited AuthViewModel. It supplies the Facebook flag, the disclaimer
     * link targets and the events collected in observeState.
     */
    public final ViewModelDelegate welcomeViewModel;
    public final ViewBindingProperty bindingProperty;
    /**
     * A SYNCHRONIZED Lazy, so its initializer runs at most once even when read from several
     * threads.
     */
    public final Object lazyAuthState;
    /**
     * Its SharedAuthState source is written to preferences at the end of setupViews.
     */
    public final SharedViewModelDelegate sharedViewModel;
    /**
     * Logs EMAIL, GOOGLE and FACEBOOK clicks in onClick; the log-in button is not logged.
     */
    public final AnalyticsLogger authLogger;

    static {
        BindingPropertyReference bindingReference = new BindingPropertyReference(WelcomeFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentProfileWelcomeBinding;");
        ReflectionFactory.factory.getClass();
        delegatedProperties = new KProperty[]{bindingReference};
    }

    public WelcomeFragment() {
        super(R.layout.fragment_profile_welcome);
        OwnerProvider ownerProvider = new OwnerProvider(this, 2);
        final Lazy viewModelOwner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ProviderFunction(ownerProvider, 27));
        KClass kClass = ReflectionFactory.getOrCreateKotlinClass(VpnAnalyticsSetup.class);
        DelegateInitializer ownerProducer = new DelegateInitializer(viewModelOwner, 17);
        DelegateInitializer delegateInitializer = new DelegateInitializer(viewModelOwner, 18);
        final int i = 29;
        this.welcomeViewModel = new ViewModelDelegate(
                kClass,
                ownerProducer,
                new ViewModelDelegateFactory(i, this, viewModelOwner),
                delegateInitializer
        );
        this.bindingProperty = ViewSetup.viewBinding(this, WelcomeBindingInflater.INSTANCE, new DispatchLambda(9));
        this.lazyAuthState = AnimationUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OwnerProvider(this, 0));
        this.sharedViewModel = new SharedViewModelDelegate(
                ReflectionFactory.getOrCreateKotlinClass(SharedAuthState.class),
                new OwnerProvider(this, 1)
        );
        this.authLogger = new AnalyticsLogger(1);
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupViews(view, bundle);
        FragmentProfileWelcomeBinding binding = getBinding();
        CoroutineFactory.setClickListener(binding.loginButton, this);
        // All four buttons route to onClick, which dispatches by view id.
        CoroutineFactory.setClickListener(binding.signUpWithEmailButton, this);
        View googleButton = binding.signUpWithGoogleButton;
        CoroutineFactory.setClickListener(googleButton, this);
        View facebookButton = binding.signUpWithFacebookButton;
        CoroutineFactory.setClickListener(facebookButton, this);
        Object fallback = null;
        Object result;
        // Google sign-in is offered only if calling the Play Services API does not fail
        try {
            GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            Context appContext = AppContext.context;
            // An unset app context throws here, and the catch below treats that like any other
            // failure, so the Google button is hidden.
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            instance.isGooglePlayServicesAvailable(appContext);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // On success result is TRUE, so the button is VISIBLE. A caught exception becomes a
        // Failure, which maps to null, then to false, so the button is GONE.
        Boolean available = (Boolean) (!(result instanceof Failure) ? result : fallback);
        googleButton.setVisibility((available != null ? available.booleanValue() : false) ? View.VISIBLE : View.GONE);
        ViewModelDelegate viewModelDelegate = this.welcomeViewModel;
        // The Facebook flag is read on each setupViews, so a changed flag takes effect the next
        // time the view is created.
        facebookButton.setVisibility(((VpnAnalyticsSetup) viewModelDelegate.getValue()).isFacebookAuthEnabled ? View.VISIBLE : View.GONE);
        // Covers the configuration at view creation; later changes arrive through
        // onConfigurationChanged.
        updateLayout();
        String string = getString(com.caltarex.resources.R.string.profile_log_in);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(
                com.caltarex.resources.R.string.profile_log_in_suggestion_with_placeholder,
                string
        );
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SpannableString spannableString = new SpannableString(string2);
        // Same styling as SignUpFragment's suggestion text. If the label is not found, the text
        // stays plain.
        int n0 = StringUtils.indexOf(string2, string, 0, false, 6);
        if (n0 >= 0) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            int v = ThemeUtils.getThemeColor(requireContext, com.caltarex.component.R.attr.textColorBrandPrimary);
            spannableString.setSpan(
                    new TypefaceSpan("sans-serif-medium"),
                    n0,
                    n0 + string.length(),
                    0
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(v),
                    n0,
                    n0 + string.length(),
                    0
            );
        }
        getBinding().loginButton.setText(spannableString);
        TextView textView = getBinding().disclaimer;
        VpnAnalyticsSetup viewModel = (VpnAnalyticsSetup) viewModelDelegate.getValue();
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        int v2 = ThemeUtils.getThemeColor(context2, com.caltarex.component.R.attr.textColorBrandPrimary);
        Object[] disclaimerArgs = new Object[2];
        // The terms and privacy labels are formatted into the disclaimer body, then located again
        // by text so each can get its own spans.
        String string3 = ResourceStrings.getString(com.caltarex.resources.R.string.profile_disclaimer_terms, "getString(...)");
        disclaimerArgs[0] = string3;
        String string4 = ResourceStrings.getString(com.caltarex.resources.R.string.profile_disclaimer_privacy, "getString(...)");
        disclaimerArgs[1] = string4;
        int profile_disclaimer_body = com.caltarex.resources.R.string.profile_disclaimer_body;
        String string5 = Intrinsics.getAppContext().getString(profile_disclaimer_body, Arrays.copyOf(disclaimerArgs, 2));
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        SpannableString spannableString2 = new SpannableString(string5);
        // Each label is styled only if found, independently of the other. For example, in "By
        // continuing you accept Terms and Privacy", "Terms" starts at 25, so its link, font and
        // color spans cover 25 to 30.
        int termsStart = StringUtils.indexOf(string5, string3, 0, false, 6);
        int privacyStart = StringUtils.indexOf(string5, string4, 0, false, 6);
        if (termsStart >= 0) {
            int termsEnd = string3.length() + termsStart;
            // The terms span is given a reference to onTermsAndConditionsClicked on the
            // VpnAnalyticsSetup instance read above.
            ViewModelFunctionReference termsClick = new ViewModelFunctionReference(
                    0,
                    viewModel,
                    VpnAnalyticsSetup.class,
                    "onTermsAndConditionsClicked",
                    "onTermsAndConditionsClicked()V",
                    0,
                    0
            );
            spannableString2.setSpan(new LinkClickSpan(termsClick), termsStart, termsEnd, 0);
            spannableString2.setSpan(new TypefaceSpan("sans-serif-medium"), termsStart, termsEnd, 0);
            spannableString2.setSpan(new ForegroundColorSpan(v2), termsStart, termsEnd, 0);
        }
        if (privacyStart >= 0) {
            int privacyEnd = string4.length() + privacyStart;
            // Same wiring for the privacy label, referring to onPrivacyPolicyClicked.
            ViewModelFunctionReference privacyClick = new ViewModelFunctionReference(
                    0,
                    viewModel,
                    VpnAnalyticsSetup.class,
                    "onPrivacyPolicyClicked",
                    "onPrivacyPolicyClicked()V",
                    0,
                    1
            );
            spannableString2.setSpan(new LinkClickSpan(privacyClick), privacyStart, privacyEnd, 0);
            spannableString2.setSpan(new TypefaceSpan("sans-serif-medium"), privacyStart, privacyEnd, 0);
            spannableString2.setSpan(new ForegroundColorSpan(v2), privacyStart, privacyEnd, 0);
        }
        textView.setText(spannableString2);
        // LinkMovementMethod makes the TextView pass taps to the clickable spans in its text. A
        // highlight color of 0 is fully transparent, so tapped links show no highlight.
        getBinding().disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().disclaimer.setHighlightColor(0);
        ProfilePreferences profilePreferences = ProfilePreferences.INSTANCE;
        // The current SharedAuthState source is stored as text through delegated property index 3
        // of ProfilePreferences. It is overwritten on every view setup.
        String obj = ((SharedAuthState) this.sharedViewModel.getValue()).source.toString();
        profilePreferences.getClass();
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        KProperty kProperty = ProfilePreferences.delegatedProperties[3];
        ProfilePreferences.authSourcePreference.setValue(profilePreferences, kProperty, obj);
    }

    @Override
    public final void observeState() {
        // super runs first so the six inherited collectors start; then the VpnAnalyticsSetup
        // events are collected on this fragment through MultiActionHandler.
        super.observeState();
        LiveEvent events = ((VpnAnalyticsSetup) this.welcomeViewModel.getValue()).events;
        MultiActionHandler handler = new MultiActionHandler(this, 18);
        ThemeUtils.launch(
                this,
                null,
                null,
                new LiveEventCollectContinuation(events, handler, null),
                3
        );
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // A color of 0 makes the toolbar background fully transparent.
        toolbar.setBackgroundColor(0);
    }

    @Override
    public final void onFacebookAuthResult(OAuthLoginData oAuthLoginData) {
        Intrinsics.checkNotNullParameter(oAuthLoginData, "oAuthLoginData");
        NavController controller = CoroutineLaunchersKt.findNavController(this);
        WelcomeNavigationActions.Companion.getClass();
        // Facebook OAuth data leads to the OAuth email request screen.
        AnimationUtils.navigateSafe(controller, new ActionWelcomeToOAuthEmailRequest(oAuthLoginData));
    }

    @Override
    public final void onGoogleAuthResult(OAuthLoginData oAuthLoginData) {
        Intrinsics.checkNotNullParameter(oAuthLoginData, "oAuthLoginData");
        NavController controller = CoroutineLaunchersKt.findNavController(this);
        WelcomeNavigationActions.Companion.getClass();
        // Google OAuth data is passed on through ActionWelcomeFragmentToEnter2faCode.
        AnimationUtils.navigateSafe(controller, new ActionWelcomeFragmentToEnter2faCode(oAuthLoginData));
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        int signUpWithEmailButton = R.id.signUpWithEmailButton;
        AnalyticsLogger authLogger = this.authLogger;
        if (id == signUpWithEmailButton) {
            // The EMAIL click is logged before navigating to sign-up.
            authLogger.logAuthClicked(ProfileLogger.AuthType.EMAIL);
            NavController controller = CoroutineLaunchersKt.findNavController(this);
            WelcomeNavigationActions.Companion.getClass();
            AnimationUtils.navigateSafe(controller, new ActionIdDirections(R.id.action_welcomeFragment_to_signUpFragment));
        } else if (id == R.id.loginButton) {
            NavController controller = CoroutineLaunchersKt.findNavController(this);
            WelcomeNavigationActions.Companion.getClass();
            // Log in navigates into the profile login graph without an analytics call.
            AnimationUtils.navigateSafe(controller, new ActionWelcomeFragmentToNavGraphProfileLogin());
        } else if (id == R.id.signUpWithGoogleButton) {
            authLogger.logAuthClicked(ProfileLogger.AuthType.GOOGLE);
            AuthViewModel authViewModel = getViewModel();
            FragmentActivity activity = getActivity();
            // The Google click is always logged. Sign-in starts in the AuthViewModel scope only
            // when an activity is attached; otherwise nothing else happens.
            if (activity != null) {
                ThemeUtils.launch(ResultKt.viewModelScope(authViewModel), null, null, new OAuthLoginCoroutine(authViewModel, activity, null), 3);
            }
        } else if (id == R.id.signUpWithFacebookButton) {
            authLogger.logAuthClicked(ProfileLogger.AuthType.FACEBOOK);
            NavController controller = CoroutineLaunchersKt.findNavController(this);
            WelcomeNavigationActions.Companion.getClass();
            // Facebook is handled by a separate fragment reached by navigation, not launched from
            // here.
            AnimationUtils.navigateSafe(controller, new ActionIdDirections(R.id.action_welcomeFragment_to_facebookAuthFragment));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Runs again on every configuration change, such as rotation or entering multi-window
        // mode.
        updateLayout();
    }

    public final FragmentProfileWelcomeBinding getBinding() {
        KProperty kProperty = delegatedProperties[0];
        return (FragmentProfileWelcomeBinding) this.bindingProperty.getValue(this, kProperty);
    }

    public final void updateLayout() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // When detached there is no activity, so the call does nothing.
            return;
        }
        boolean inMultiWindowMode = activity.isInMultiWindowMode();
        // 8 is View.GONE; the 0 used below is View.VISIBLE.
        int hiddenVisibility = 8;
        if (inMultiWindowMode) {
            ConstraintLayout constraintLayout = getBinding().contentLayout;
            int minHeight;
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait the minimum height
            // is screenHeightDp passed through dpToPx; otherwise it is the
            // min_portrait_screen_height dimension in pixels.
            if (ActivityFinder.getConfiguration(activity).orientation == 1) {
                minHeight = Intrinsics.dpToPx(activity.getApplicationContext().getResources().getConfiguration().screenHeightDp);
            } else {
                int min_portrait_screen_height = com.caltarex.component.R.dimen.min_portrait_screen_height;
                minHeight = activity.getApplicationContext().getResources().getDimensionPixelSize(min_portrait_screen_height);
            }
            constraintLayout.setMinHeight(minHeight);
            // In multi-window mode the illustration depends only on isTallScreen, and the return
            // skips the orientation rule below.
            getBinding().illustration.setVisibility(ActivityFinder.isTallScreen(activity) ? 0 : hiddenVisibility);
            return;
        }
        // Outside multi-window mode the illustration is visible only in portrait, and
        // contentLayout's minimum height is not touched.
        getBinding().illustration.setVisibility(ActivityFinder.getConfiguration(activity).orientation == 1 ? 0 : hiddenVisibility);
    }
}
