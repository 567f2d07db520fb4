/*
 * Drives the screen where a user types an authenticator code during login. The constructor only
 * wires lazy delegates for the view binding, a shared view model and a LoginResultHandler view
 * model, so nothing is built until it is first read. observeState starts four collectors that send
 * the view model's errors, loading, navigation and events streams to observers built on this
 * fragment. onViewCreated observes the code and state streams and hooks up the code input and the
 * confirm and backup-code buttons. Every getViewModel call goes through the one viewModel
 * delegate.
 */
package com.caltarex.profile.auth.twofactor.presentation.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.twofactor.R;

import app.core.AnimationUtils;
import app.core.AuthCodeClickListener;
import app.core.AuthenticatorCodeBindingFactory;
import app.core.BindingPropertyReference;
import app.core.CodeStateObserver;
import app.core.DebugUtil;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.EnterAuthenticatorCodeBinding;
import app.core.EnterAuthenticatorCodeFragmentArgs;
import app.core.ErrorObserver;
import app.core.FragmentFactoryLambda;
import app.core.FragmentHost;
import app.core.FragmentOwnerLambda;
import app.core.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyProducerLambda;
import app.core.LazyViewModel;
import app.core.ListenerCallback;
import app.core.LiveEvent;
import app.core.LoginObserver;
import app.core.LoginResultHandler;
import app.core.ViewBindingProperty;
import app.core.ReflectionFactory;
import app.core.RepositoryCollectLambda;
import app.core.SessionCollectLambda;
import app.core.StoreSessionCoroutine;
import app.core.SuspendCollectLambda;
import app.core.SuspendHost;
import app.core.UiExtensions;
import app.core.VerificationCodeHandler;
import app.core.ViewModelDelegate;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;

public final class EnterAuthenticatorCodeFragment extends FragmentHost {
    /**
     * Holds one property reference, the one for the binding getter. getBinding passes entry 0 to
     * the binding delegate with this fragment as the receiver, and it is the array's only entry.
     */
    public static final DelegatedProperty[] delegatedProperties = {new BindingPropertyReference(EnterAuthenticatorCodeFragment.class, "binding", "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterAuthenticatorCodeBinding;")};
    public final ViewBindingProperty binding;
    public final ViewModelDelegate sharedViewModel;
    public final LazyViewModel viewModel;

    /**
     * Passes the layout id to FragmentHost and only builds delegates, so no binding or view model
     * exists yet when construction ends.
     */
    public EnterAuthenticatorCodeFragment() {
        super(R.layout.fragment_enter_authenticator_code);
        this.binding = ViewSetup.viewBinding(this, AuthenticatorCodeBindingFactory.BINDER, new DispatchLambda(9));
        // The shared delegate is keyed by EnterAuthenticatorCodeFragmentArgs, the same class
        // EnterBackupCodeFragment uses. It takes its owner from owner lambda 0, not from the
        // lambda that feeds this screen's own view model.
        this.sharedViewModel = new ViewModelDelegate(ReflectionFactory.createKClass(EnterAuthenticatorCodeFragmentArgs.class), new FragmentOwnerLambda(this, 0));
        final FragmentFactoryLambda fragmentFactoryLambda = new FragmentFactoryLambda(this, 7);
        final FragmentOwnerLambda ownerLambda = new FragmentOwnerLambda(this, 1);
        // One lazy value, built from owner lambda 1, is passed to both ViewModelStoreProvider
        // arguments below, so both resolve the same result. NONE asks for a lazy without locking.
        final Lazy lazy = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new LazyProducerLambda(ownerLambda, 10));
        this.viewModel = new LazyViewModel(ReflectionFactory.createKClass(LoginResultHandler.class), new ViewModelStoreProvider(lazy, 8), fragmentFactoryLambda, new ViewModelStoreProvider(lazy, 9));
    }

    public final EnterAuthenticatorCodeBinding getBinding() {
        return (EnterAuthenticatorCodeBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns the LoginResultHandler from the lazy delegate. observeState stores it in
     * VerificationCodeHandler variables, which compiles only because LoginResultHandler is
     * assignable to that type.
     */
    public final LoginResultHandler getViewModel() {
        return (LoginResultHandler) this.viewModel.getValue();
    }

    /**
     * Each launch gets its own collect lambda that pairs one view model stream with one observer
     * of this fragment, so the four streams are collected in separate launched blocks.
     */
    @Override
    public final void observeState() {
        VerificationCodeHandler viewModel = getViewModel();
        LoginObserver loginObserver = new LoginObserver(this, 0);
        UiExtensions.launch(this, null, null, new RepositoryCollectLambda(viewModel.errors, loginObserver, null), 3);
        VerificationCodeHandler viewModel2 = getViewModel();
        // Only the loading stream is wrapped in a SuspendHost before collection. The other three
        // streams go to their collect lambdas directly.
        SuspendHost suspendHost = new SuspendHost(viewModel2.loading, 1);
        LoginObserver loginObserver2 = new LoginObserver(this, 1);
        UiExtensions.launch(this, null, null, new SuspendCollectLambda(suspendHost, loginObserver2, null), 3);
        VerificationCodeHandler viewModel3 = getViewModel();
        ErrorObserver errorObserver = new ErrorObserver(this);
        UiExtensions.launch(this, null, null, new SessionCollectLambda(viewModel3.navigation, errorObserver, null), 3);
        LiveEvent liveEvent = getViewModel().events;
        LoginObserver loginObserver3 = new LoginObserver(this, 2);
        UiExtensions.launch(this, null, null, new StoreSessionCoroutine(liveEvent, loginObserver3, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EnterAuthenticatorCodeBinding viewBinding = getBinding();
        DebugUtil.observeFlow(getViewModel().code, new CodeStateObserver(this, 0));
        DebugUtil.observeFlow(getViewModel().getState(), new CodeStateObserver(this, 1));
        // The code input gets its listener through getBinding, while the two buttons use the
        // viewBinding local. Both come from the same binding delegate.
        getBinding().codeInput.setListener(new ListenerCallback(this, 7));
        viewBinding.confirmButton.setOnClickListener(new AuthCodeClickListener(this, 0));
        viewBinding.useBackupCodeButton.setOnClickListener(new AuthCodeClickListener(this, 1));
        // Focus goes to the inner numberEditText of the code input, with a delay of 0.
        UiExtensions.requestFocusDelayed(getBinding().codeInput.binding.numberEditText, 0L, 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }
}
