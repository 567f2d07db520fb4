/*
 * Runs the screen for entering a confirmation code: once the view exists it attaches a listener to
 * the code input, a click handler to the confirm button, and requests focus on the input's edit
 * text. observeState then collects four streams from the view model, the wait-for-query state, a
 * mapped code input state, the code input event and the cool-down event, each in its own coroutine
 * with its own collector. The view model is an EnterConfirmationCodeViewModel, created lazily and
 * read through getViewModel.
 */
package com.caltarex.profile.auth.twofactor.presentation.enable;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.twofactor.R;

import app.core.AnimationUtils;
import app.core.CodeInputViewModel;
import app.core.ConfirmationCodeEventCollector;
import app.core.ConfirmationCodeEventCoroutine;
import app.core.ConfirmationCodeInputCoroutine;
import app.core.ConfirmationCoolDownCoroutine;
import app.core.ConfirmationListener;
import app.core.ConfirmationStateCollector;
import app.core.ConfirmationWaitStateCoroutine;
import app.core.CoroutineFactory;
import app.core.EnterConfirmationBindingFactory;
import app.core.EnterConfirmationCodeViewModel;
import app.core.EventFlow;
import app.core.FragmentEnterConfirmationCodeBinding;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.MappedFlow;
import app.core.OnClickHandler;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.StoreOwnerProvider;
import app.core.UiExtensions;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewExtensions;
import app.core.ViewModelFactoryProvider;
import app.core.ViewModelOwnerLambdas;

public final class EnterConfirmationCodeFragment extends FragmentHost {
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, EnterConfirmationBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final LazyViewModel viewModel;

    static {
        PropertyReference bindingProperty = new PropertyReference(EnterConfirmationCodeFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterConfirmationCodeBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public EnterConfirmationCodeFragment() {
        super(R.layout.fragment_enter_confirmation_code);
        // The owner producer wraps this fragment, and the Lazy below wraps that producer, so the
        // owner is resolved only on first use, once and without locking (NONE mode).
        StoreOwnerProvider ownerProducer = new StoreOwnerProvider(this, 12);
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 13));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(EnterConfirmationCodeViewModel.class);
        ViewModelOwnerLambdas storeProducer = new ViewModelOwnerLambdas(owner, 12);
        ViewModelOwnerLambdas extrasProducer = new ViewModelOwnerLambdas(owner, 13);
        // Unlike the screens that take a FragmentFactoryProvider, the factory here is built from
        // this fragment and the same owner Lazy.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(12, this, owner);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // The input view's listener and the toolbar's navigation click both get a
        // ConfirmationListener built from this fragment, each a separate instance.
        getBinding().inputCodeView.setListener(new ConfirmationListener(this));
        ViewExtensions.setOnSafeClickListener(getBinding().confirmButton, new OnClickHandler(this, 7));
        // Focus is requested on the edit text nested inside the input view's own binding, not on
        // the input view itself.
        UiExtensions.requestFocusDelayed(getBinding().inputCodeView.binding.numberEditText, 0L, 3);
    }

    @Override
    public final void observeState() {
        // The local type is CodeInputViewModel, to which the EnterConfirmationCodeViewModel
        // returned by getViewModel must be assignable, so the wait state, input state and input
        // event fields are read through that type.
        CodeInputViewModel waitViewModel = getViewModel();
        ConfirmationStateCollector waitCollector = new ConfirmationStateCollector(this, 0);
        CoroutineFactory.launch(this, null, null, new ConfirmationWaitStateCoroutine(waitViewModel.waitForQueryState, waitCollector, null), 3);
        CodeInputViewModel inputViewModel = getViewModel();
        // The raw codeInputState is wrapped in a MappedFlow before collection, so the collector
        // sees the mapped values rather than the original ones.
        MappedFlow codeInputState = new MappedFlow(inputViewModel.codeInputState, 1);
        ConfirmationStateCollector inputCollector = new ConfirmationStateCollector(this, 1);
        CoroutineFactory.launch(this, null, null, new ConfirmationCodeInputCoroutine(codeInputState, inputCollector, null), 3);
        CodeInputViewModel eventViewModel = getViewModel();
        ConfirmationCodeEventCollector eventCollector = new ConfirmationCodeEventCollector(this);
        CoroutineFactory.launch(this, null, null, new ConfirmationCodeEventCoroutine(eventViewModel.codeInputEvent, eventCollector, null), 3);
        // The cool-down stream is an EventFlow read from the concrete view model type.
        EventFlow coolDownEvent = getViewModel().coolDownEvent;
        ConfirmationStateCollector coolDownCollector = new ConfirmationStateCollector(this, 2);
        CoroutineFactory.launch(this, null, null, new ConfirmationCoolDownCoroutine(coolDownEvent, coolDownCollector, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.inflateMenu(com.caltarex.component.R.menu.menu_close);
        ViewExtensions.setNavigationClickListener(toolbar, new ConfirmationListener(this));
    }

    public final FragmentEnterConfirmationCodeBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentEnterConfirmationCodeBinding) binding.getValue(this, property);
    }

    public final EnterConfirmationCodeViewModel getViewModel() {
        return (EnterConfirmationCodeViewModel) viewModel.getValue();
    }
}
