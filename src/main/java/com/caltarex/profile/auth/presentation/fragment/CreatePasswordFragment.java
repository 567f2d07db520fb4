/*
 * Shows a password-creation form and submits the typed password together with the email held by a
 * shared AccountViewModel. The constructor only wires lazy delegates: the AuthManager view model,
 * a view binding over the inflated layout, and the account view model, none of which is resolved
 * until first read. Once the view exists, onViewCreated attaches the click listener, a text
 * watcher and a strength binder to the password field. observeViewModel starts three collectors on
 * the AuthManager's state, events and actions streams, and a click on the sign-up button launches
 * the submit coroutine in a scope taken from the AuthManager rather than from the fragment.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.R;
import com.google.android.material.textfield.TextInputEditText;

import app.core.AccountViewModel;
import kotlin.Lazy;
import app.core.AuthManager;
import app.core.CallbackDispatcher;
import app.core.CallbackMarker2;
import app.core.CollectEventCoroutine;
import app.core.CollectCreatePasswordActions;
import app.core.CollectStateCoroutine;
import app.core.CoroutineFactory;
import app.core.CreatePasswordBinding;
import app.core.CreatePasswordBindingFactory;
import app.core.DelegateLambda;
import app.core.FragmentCallback;
import app.core.CreatePasswordRenderer;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.FragmentLambda;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import app.core.LaunchUtils;
import app.core.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import app.core.LiveEvent;
import app.core.PasswordStrengthBinder;
import app.core.PasswordSubmitCoroutine;
import app.core.ViewBindingProperty;
import app.core.PropertyReference1Impl;
import app.core.Reflection;
import app.core.TextWatcherCallback;
import app.core.ViewModelDelegate;
import app.core.ViewModelFactoryProvider;
import app.core.ViewModelLazy;
import app.core.ViewModelScopes;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;

public final class CreatePasswordFragment extends FragmentHost implements View.OnClickListener {
    /**
     * Single-entry array of property references. getBinding passes element 0 to the binding
     * delegate, so the static block must fill it before any binding is read.
     */
    public static final CallbackMarker2[] propertyDelegates;
    /**
     * Keeps the watcher added in onViewCreated reachable from the fragment; it is replaced each
     * time the view is created again.
     */
    public TextWatcherCallback textWatcher;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;
    public final Object lazyHolder;
    public final ViewModelDelegate accountViewModel;

    static {
        PropertyReference1Impl binding = new PropertyReference1Impl(CreatePasswordFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentProfileCreatePasswordBinding;");
        Reflection.factory.getClass();
        propertyDelegates = new CallbackMarker2[]{binding};
    }

    public CreatePasswordFragment() {
        super(R.layout.fragment_profile_create_password);
        FragmentLambda ownerProducer = new FragmentLambda(this, 2);
        // Unsynchronised lazy: the owner is produced once, on first access, without locking. The
        // store, extras and factory providers below all share this one lazy, so every read of the
        // AuthManager uses the same owner.
        Lazy lazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegateLambda(ownerProducer, 6));
        KClass authClass = Reflection.getOrCreateKotlinClass(AuthManager.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazy, 6);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(lazy, 7);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(1, this, lazy);
        viewModel = new ViewModelLazy(authClass, storeProvider, factoryProvider, extrasProvider);
        bindingDelegate = ViewSetup.viewBinding(this, CreatePasswordBindingFactory.bindingFactory,
                new CallbackDispatcher(this, 0));
        // Synchronised lazy, so its value is computed at most once even if several threads read it
        // at the same time.
        lazyHolder = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentLambda(this, 0));
        this.accountViewModel = new ViewModelDelegate(
                Reflection.getOrCreateKotlinClass(AccountViewModel.class), new FragmentLambda(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Routes taps on the sign-up button to onClick below.
        CoroutineFactory.setClickListener(getBinding().signUpButton, this);
        TextView passwordView = getBinding().inputPassword;
        TextWatcherCallback watcher = new TextWatcherCallback(this, 0);
        passwordView.addTextChangedListener(watcher);
        this.textWatcher = watcher;
        LaunchUtils.setupListener(getBinding().inputPassword, new FragmentCallback(this, 6));
        TextInputEditText passwordInput = getBinding().inputPassword;
        PasswordStrengthBinder.bind(getBinding().rootView, passwordInput);
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModel = this.viewModel;
        AuthManager value = (AuthManager) viewModel.getValue();
        // State and actions are both rendered through CreatePasswordRenderer, built with different
        // integer arguments, while events go to a function reference. Each collector is launched
        // on the fragment itself.
        CreatePasswordRenderer stateCollector = new CreatePasswordRenderer(this, 0);
        LaunchUtils.launch(this, null, null, new CollectStateCoroutine(value.state, stateCollector, null), 3);
        LiveEvent events = ((AuthManager) viewModel.getValue()).events;
        FragmentFunctionReference eventsCollector = new FragmentFunctionReference(this, 0);
        LaunchUtils.launch(this, null, null, new CollectEventCoroutine(events, eventsCollector, null), 3);
        LiveEvent actions = ((AuthManager) viewModel.getValue()).actions;
        CreatePasswordRenderer actionsCollector = new CreatePasswordRenderer(this, 1);
        LaunchUtils.launch(this, null, null, new CollectCreatePasswordActions(actions, actionsCollector, null), 3);
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The title comes from the shared resources module, not from this module's R.
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    public final CreatePasswordBinding getBinding() {
        // Every view access in this class goes through here, resolving the binding through the
        // delegate with the registered property reference.
        CallbackMarker2 property = propertyDelegates[0];
        return (CreatePasswordBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the sign-up button triggers a submission; clicks from any other view id do nothing.
        if (view.getId() == R.id.signUpButton) {
            AuthManager value = (AuthManager) viewModel.getValue();
            AccountViewModel account = (AccountViewModel) accountViewModel.getValue();
            Editable text = getBinding().inputPassword.getText();
            String password;
            // A null Editable becomes an empty string, so the submit coroutine never receives a
            // null password.
            if (text == null || (password = text.toString()) == null) {
                password = "";
            }
            // The email is not typed on this screen; it is read from the account view model at the
            // moment of the click.
            String email = account.email;
            // The submission runs in the AuthManager's scope rather than the fragment's.
            LaunchUtils.launch(ViewModelScopes.viewModelScope(value), null, null,
                    new PasswordSubmitCoroutine(value, password, email, null), 3);
        }
    }
}
