/*
 * Runs the password entry screen: after the view is created it watches text changes on the
 * password field, wires the confirm button, turns on error display for the input layout, shows the
 * keyboard for the field, and binds a clear button to it. observeState launches four coroutines
 * that collect the view model's state, validation event, loading state and success event. The
 * EnterPasswordViewModel is built lazily on the first getViewModel call from the owner Lazy and
 * producers set up in the constructor.
 */
package com.caltarex.profile.auth.twofactor.presentation.enable;

import android.os.Bundle;
import android.view.View;

import com.caltarex.profile.auth.twofactor.R;
import com.google.android.material.textfield.TextInputEditText;

import app.core.AnimationUtils;
import app.core.ClearButtonBinder;
import app.core.CoroutineFactory;
import app.core.EnterPasswordBindingFactory;
import app.core.EnterPasswordViewModel;
import app.core.EventFlow;
import app.core.FragmentEnterPasswordBinding;
import app.core.FragmentExtensions;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.OnClickHandler;
import app.core.PasswordLoadingCoroutine;
import app.core.PasswordStateCollector;
import app.core.PasswordStateCoroutine;
import app.core.PasswordSuccessCollector;
import app.core.PasswordSuccessCoroutine;
import app.core.PasswordValidationCoroutine;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.StoreOwnerProvider;
import app.core.TextWatcherCallback;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewExtensions;
import app.core.ViewModelFactoryProvider;
import app.core.ViewModelOwnerLambdas;

public final class EnterPasswordFragment extends FragmentHost {
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, EnterPasswordBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final LazyViewModel viewModel;

    static {
        PropertyReference bindingProperty = new PropertyReference(EnterPasswordFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterPasswordBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public EnterPasswordFragment() {
        super(R.layout.fragment_enter_password);
        StoreOwnerProvider ownerProducer = new StoreOwnerProvider(this, 14);
        // The owner is a NONE-mode Lazy: computed once on first access, with no synchronization.
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 15));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(EnterPasswordViewModel.class);
        ViewModelOwnerLambdas storeProducer = new ViewModelOwnerLambdas(owner, 14);
        ViewModelOwnerLambdas extrasProducer = new ViewModelOwnerLambdas(owner, 15);
        // The factory producer receives this fragment and the same owner Lazy that the store and
        // extras producers use.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(13, this, owner);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // Each edit to the password field is reported through a TextWatcherCallback holding this
        // fragment.
        getBinding().inputPassword.addTextChangedListener(new TextWatcherCallback(this, 3));
        ViewExtensions.setOnSafeClickListener(getBinding().confirmButton, new OnClickHandler(this, 8));
        // Error display on the password input layout is turned on once, when the view is created.
        getBinding().inputLayoutPassword.setErrorEnabled(true);
        // The keyboard is shown for the password field as soon as the view is created, so typing
        // can start without tapping the field first.
        FragmentExtensions.showKeyboard(this, getBinding().inputPassword);
        TextInputEditText inputPassword = getBinding().inputPassword;
        // The clear button is bound to the same TextInputEditText that the text watcher above
        // observes.
        ClearButtonBinder.bind(getBinding().clearPasswordButton, inputPassword);
    }

    @Override
    public final void observeState() {
        // Each stream gets its own collector and coroutine; state, validationEvent and
        // successEvent are read through getViewModel, and loadingState is typed as an EventFlow.
        EnterPasswordViewModel stateViewModel = getViewModel();
        PasswordStateCollector stateCollector = new PasswordStateCollector(this, 0);
        CoroutineFactory.launch(this, null, null, new PasswordStateCoroutine(stateViewModel.state, stateCollector, null), 3);
        EnterPasswordViewModel validationViewModel = getViewModel();
        PasswordStateCollector validationCollector = new PasswordStateCollector(this, 1);
        CoroutineFactory.launch(this, null, null, new PasswordValidationCoroutine(validationViewModel.validationEvent, validationCollector, null), 3);
        EventFlow loadingState = getViewModel().loadingState;
        PasswordStateCollector loadingCollector = new PasswordStateCollector(this, 2);
        CoroutineFactory.launch(this, null, null, new PasswordLoadingCoroutine(loadingState, loadingCollector, null), 3);
        EnterPasswordViewModel successViewModel = getViewModel();
        PasswordSuccessCollector successCollector = new PasswordSuccessCollector(this);
        CoroutineFactory.launch(this, null, null, new PasswordSuccessCoroutine(successViewModel.successEvent, successCollector, null), 3);
    }

    public final FragmentEnterPasswordBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentEnterPasswordBinding) binding.getValue(this, property);
    }

    /**
     * Goes through the LazyViewModel on each call; the first call creates the view model.
     */
    public final EnterPasswordViewModel getViewModel() {
        return (EnterPasswordViewModel) viewModel.getValue();
    }
}
