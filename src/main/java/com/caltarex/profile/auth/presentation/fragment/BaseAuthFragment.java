/*
 * Shared base for the profile auth screens. Each instance lazily obtains an AuthViewModel and,
 * once the view is set up, starts the view model's auth component and observes its six event
 * streams. It also listens on the parent FragmentManager for Facebook auth results. The component
 * start is launched in a scope built from AppScopes.context, not on the fragment as the collectors
 * are. Subclasses decide what a Google or Facebook OAuth result leads to, and may replace the
 * default login-success behaviour.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

import app.core.AnimationUtils;
import app.core.AppScopes;
import app.core.AuthComponentDelegate;
import app.core.AuthEventHandler;
import app.core.AuthViewModel;
import app.core.BaseAuthFragmentCompanion;
import app.core.ComponentHolder;
import app.core.ComponentStartContinuation;
import app.core.CoroutineFactory;
import app.core.DelegateInitializer;
import app.core.EmailContinuation;
import app.core.ErrorContinuation;
import app.core.FacebookAuthListener;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LiveEvent;
import app.core.LoadingContinuation;
import app.core.LoginSuccessContinuation;
import app.core.LoginSuccessHandler;
import app.core.MessageContinuation;
import app.core.NavigationContinuation;
import app.core.ProviderFunction;
import app.core.ReflectionFactory;
import app.core.ThemeUtils;
import app.core.ViewModelDelegate;
import app.core.ViewModelDelegateFactory;

public abstract class BaseAuthFragment extends FragmentHost {
    /**
     * Request key used by the listener registered in onCreate. A result posted to the parent
     * FragmentManager under any other key never reaches it.
     */
    public static final String REQUEST_KEY_FACEBOOK_AUTH = "facebook_auth";
    public static final BaseAuthFragmentCompanion Companion = new BaseAuthFragmentCompanion();
    /**
     * Built in the constructor, so it exists before any lifecycle callback runs. The AuthViewModel
     * itself is read through getValue in getViewModel.
     */
    public final ViewModelDelegate viewModel;

    public BaseAuthFragment(int layoutResId) {
        super(layoutResId);
        ProviderFunction providerFunction = new ProviderFunction(this, 18);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread, which fragment callbacks on the main thread satisfy.
        final Lazy viewModelOwner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ProviderFunction(providerFunction, 19));
        KClass kClass = ReflectionFactory.getOrCreateKotlinClass(AuthViewModel.class);
        DelegateInitializer ownerProducer = new DelegateInitializer(viewModelOwner, 13);
        DelegateInitializer delegateInitializer = new DelegateInitializer(viewModelOwner, 14);
        final int i = 26;
        this.viewModel = new ViewModelDelegate(
                kClass,
                ownerProducer,
                new ViewModelDelegateFactory(i, this, viewModelOwner),
                delegateInitializer
        );
    }

    @Override
    public void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The host's setup runs first, so its work is done before the auth component is started.
        super.setupViews(view, bundle);
        AuthComponentDelegate authComponentDelegate = getViewModel().authComponent;
        ((ComponentHolder) authComponentDelegate.secondary).getClass();
        // Unlike the collectors in observeState, which pass this fragment to ThemeUtils.launch,
        // the component start gets a scope freshly created from AppScopes.context.
        ThemeUtils.launch(CoroutineFactory.createScope(AppScopes.context), null, null, new ComponentStartContinuation(authComponentDelegate, null), 3);
    }

    @Override
    public void observeState() {
        // Six streams each get their own launch on this fragment: login success, email, message,
        // navigation, loading and error. Message events go to a function reference on this
        // fragment rather than an AuthEventHandler. Overrides must call super, as WelcomeFragment
        // does, or these collectors are never started.
        LiveEvent liveEvent = getViewModel().loginSuccessEvent;
        AuthEventHandler eventHandler = new AuthEventHandler(this, 0);
        ThemeUtils.launch(this, null, null, new LoginSuccessContinuation(liveEvent, eventHandler, null), 3);
        LiveEvent liveEvent2 = getViewModel().emailEvent;
        AuthEventHandler eventHandler2 = new AuthEventHandler(this, 1);
        ThemeUtils.launch(this, null, null, new EmailContinuation(liveEvent2, eventHandler2, null), 3);
        LiveEvent liveEvent3 = getViewModel().messageEvent;
        FragmentFunctionReference fragmentFunctionReference = new FragmentFunctionReference(this, 8);
        ThemeUtils.launch(this, null, null, new MessageContinuation(liveEvent3, fragmentFunctionReference, null), 3);
        LiveEvent liveEvent4 = getViewModel().navigationEvent;
        AuthEventHandler eventHandler3 = new AuthEventHandler(this, 2);
        ThemeUtils.launch(this, null, null, new NavigationContinuation(liveEvent4, eventHandler3, null), 3);
        LiveEvent liveEvent5 = getViewModel().loadingEvent;
        AuthEventHandler eventHandler4 = new AuthEventHandler(this, 3);
        ThemeUtils.launch(this, null, null, new LoadingContinuation(liveEvent5, eventHandler4, null), 3);
        LiveEvent liveEvent6 = getViewModel().errorEvent;
        AuthEventHandler eventHandler5 = new AuthEventHandler(this, 4);
        ThemeUtils.launch(this, null, null, new ErrorContinuation(liveEvent6, eventHandler5, null), 3);
    }

    /**
     * Goes through the delegate on every call. The cast holds because the constructor created the
     * delegate for AuthViewModel.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * Default success path: passes this fragment to LoginSuccessHandler with OPEN_PROFILE_SETTINGS
     * and a false flag. Subclasses override this for a different outcome.
     */
    public void onLoginSuccess() {
        new LoginSuccessHandler().handleLoginSuccess(
                this,
                LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS,
                false
        );
    }

    /**
     * Each screen decides what Facebook OAuth data leads to. WelcomeFragment routes it to the
     * OAuth email request screen.
     */
    public abstract void onFacebookAuthResult(OAuthLoginData oAuthLoginData);

    /**
     * Each screen decides what Google OAuth data leads to. WelcomeFragment routes it to the
     * enter-2FA-code screen.
     */
    public abstract void onGoogleAuthResult(OAuthLoginData oAuthLoginData);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so subclasses cannot skip this registration. With this fragment as
        // lifecycle owner, results are delivered only while it is at least started, and the
        // listener is dropped when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener(REQUEST_KEY_FACEBOOK_AUTH, this, new FacebookAuthListener(this, 16));
    }
}
