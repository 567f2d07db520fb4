/*
 * Drives the screen that lists authenticator apps: after the view exists it attaches click
 * listeners to four app buttons and a continue button, and observeState then collects the view
 * model's events and button state in two coroutines. The view model is an
 * AuthenticatorAppsViewModel created lazily from a Lazy store owner plus store, factory and extras
 * producers; navigation arguments are read through args. Reading the binding relies on the
 * KProperty that the static block stores in $$delegatedProperties.
 */
package com.caltarex.profile.auth.twofactor.presentation.enable;

import android.os.Bundle;
import android.view.View;

import com.caltarex.profile.auth.twofactor.R;

import app.core.AnimationUtils;
import app.core.AuthenticatorAppClickListener;
import app.core.AuthenticatorAppsBindingFactory;
import app.core.AuthenticatorAppsButtonStateCollector;
import app.core.AuthenticatorAppsButtonStateCoroutine;
import app.core.AuthenticatorAppsEventsCoroutine;
import app.core.AuthenticatorAppsFragmentArgs;
import app.core.AuthenticatorAppsFragmentProvider;
import app.core.AuthenticatorAppsViewModel;
import app.core.CoroutineFactory;
import app.core.EventFlow;
import app.core.FlowCollectors;
import app.core.FragmentAuthenticatorAppsBinding;
import app.core.FragmentFactoryProvider;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.NavArgsProperty;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.StoreOwnerProvider;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewExtensions;
import app.core.ViewModelOwnerLambdas;

public final class AuthenticatorAppsFragment extends FragmentHost {
    /**
     * Its only element is the key passed to binding.getValue when onFragmentViewCreated reads the
     * view binding.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, AuthenticatorAppsBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final NavArgsProperty args = new NavArgsProperty(ReflectionFactory.getOrCreateKotlinClass(AuthenticatorAppsFragmentArgs.class), new AuthenticatorAppsFragmentProvider(this, 0));
    public final LazyViewModel viewModel;

    static {
        PropertyReference bindingProperty = new PropertyReference(AuthenticatorAppsFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentAuthenticatorAppsBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public AuthenticatorAppsFragment() {
        super(R.layout.fragment_authenticator_apps);
        FragmentFactoryProvider factoryProducer = new FragmentFactoryProvider(this, 1);
        AuthenticatorAppsFragmentProvider ownerProducer = new AuthenticatorAppsFragmentProvider(this, 1);
        // NONE mode means the owner is computed once without locking, so its first access must
        // come from a single thread.
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 1));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(AuthenticatorAppsViewModel.class);
        ViewModelOwnerLambdas storeProducer = new ViewModelOwnerLambdas(owner, 0);
        ViewModelOwnerLambdas extrasProducer = new ViewModelOwnerLambdas(owner, 1);
        // Only a recipe is stored; getViewModel's getValue call builds or fetches the
        // AuthenticatorAppsViewModel the first time it runs.
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        KProperty property = $$delegatedProperties[0];
        // The binding is fetched once here and reused for all five listeners instead of being read
        // per button.
        FragmentAuthenticatorAppsBinding appsBinding = (FragmentAuthenticatorAppsBinding) binding.getValue(this, property);
        // Each button gets its own AuthenticatorAppClickListener instance built with this
        // fragment; the handling itself is in that class.
        ViewExtensions.setOnSafeClickListener(appsBinding.googleAuthenticatorButton, new AuthenticatorAppClickListener(this, 0));
        ViewExtensions.setOnSafeClickListener(appsBinding.authyButton, new AuthenticatorAppClickListener(this, 1));
        ViewExtensions.setOnSafeClickListener(appsBinding.microsoftAuthenticatorButton, new AuthenticatorAppClickListener(this, 2));
        ViewExtensions.setOnSafeClickListener(appsBinding.duoAuthenticatorButton, new AuthenticatorAppClickListener(this, 3));
        ViewExtensions.setOnSafeClickListener(appsBinding.continueButton, new AuthenticatorAppClickListener(this, 4));
    }

    @Override
    public final void observeState() {
        // Two coroutines are launched, one collecting the view model's events and one collecting
        // buttonState, each with its own collector that holds this fragment.
        EventFlow events = getViewModel().events;
        FlowCollectors eventCollector = new FlowCollectors(this, 1);
        CoroutineFactory.launch(this, null, null, new AuthenticatorAppsEventsCoroutine(events, eventCollector, null), 3);
        AuthenticatorAppsViewModel appsViewModel = getViewModel();
        AuthenticatorAppsButtonStateCollector buttonStateCollector = new AuthenticatorAppsButtonStateCollector(this);
        CoroutineFactory.launch(this, null, null, new AuthenticatorAppsButtonStateCoroutine(appsViewModel.buttonState, buttonStateCollector, null), 3);
    }

    /**
     * Each call goes through the LazyViewModel, so the first call made creates the view model.
     */
    public final AuthenticatorAppsViewModel getViewModel() {
        return (AuthenticatorAppsViewModel) viewModel.getValue();
    }
}
