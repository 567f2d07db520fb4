/*
 * Shows a backup code passed in through navigation arguments: the code text, a done-button click
 * handler and a confirmation checkbox listener are set when the view is created. On attach it
 * registers a back-press callback with the activity's dispatcher, and observeState collects the
 * view model's state in one coroutine. The SaveBackupCodeViewModel is created lazily from an owner
 * Lazy and producers built in the constructor.
 */
package com.caltarex.profile.auth.twofactor.presentation.enable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.caltarex.profile.auth.twofactor.R;

import app.core.AnimationUtils;
import app.core.CheckedChangeHandler;
import app.core.CoroutineFactory;
import app.core.FlowCollectors;
import app.core.FragmentHost;
import app.core.FragmentSaveBackupCodeBinding;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import app.core.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.NavArgsProperty;
import app.core.OnClickHandler;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.SaveBackupCodeBackCallback;
import app.core.SaveBackupCodeBindingFactory;
import app.core.SaveBackupCodeFragmentArgs;
import app.core.SaveBackupCodeFragmentProvider;
import app.core.SaveBackupCodeStateCoroutine;
import app.core.SaveBackupCodeViewModel;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewModelFactoryProvider;
import app.core.ViewModelOwnerFunctions;

public final class SaveBackupCodeFragment extends FragmentHost {
    public static final KProperty[] $$delegatedProperties;
    public final NavArgsProperty args = new NavArgsProperty(ReflectionFactory.getOrCreateKotlinClass(SaveBackupCodeFragmentArgs.class), new SaveBackupCodeFragmentProvider(this, 0));
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, SaveBackupCodeBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final LazyViewModel viewModel;
    /**
     * Created once in the constructor and reused on every attach, so the same callback object is
     * what the dispatcher holds.
     */
    public final SaveBackupCodeBackCallback backPressedCallback;

    static {
        PropertyReference bindingProperty = new PropertyReference(SaveBackupCodeFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentSaveBackupCodeBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SaveBackupCodeFragment() {
        super(R.layout.fragment_save_backup_code);
        SaveBackupCodeFragmentProvider ownerProducer = new SaveBackupCodeFragmentProvider(this, 1);
        // NONE-mode Lazy: the owner is resolved once on first access, without locking.
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 7));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(SaveBackupCodeViewModel.class);
        ViewModelOwnerFunctions storeProducer = new ViewModelOwnerFunctions(owner, 4);
        ViewModelOwnerFunctions extrasProducer = new ViewModelOwnerFunctions(owner, 5);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(22, this, owner);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.backPressedCallback = new SaveBackupCodeBackCallback(this);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // The done button is wired with a plain setOnClickListener, unlike the other buttons in
        // these screens, which use setOnSafeClickListener.
        getBinding().doneButton.setOnClickListener(new OnClickHandler(this, 16));
        // The text comes from the navigation args, read through args.getValue, not from the view
        // model.
        getBinding().backupCode.setText(((SaveBackupCodeFragmentArgs) args.getValue()).backupCode);
        getBinding().confirmationCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
    }

    @Override
    public final void observeState() {
        // Only the state stream is collected on this screen.
        SaveBackupCodeViewModel backupViewModel = (SaveBackupCodeViewModel) viewModel.getValue();
        FlowCollectors stateCollector = new FlowCollectors(this, 10);
        CoroutineFactory.launch(this, null, null, new SaveBackupCodeStateCoroutine(backupViewModel.state, stateCollector, null), 3);
    }

    /**
     * Reads the binding through the delegate keyed by $$delegatedProperties[0], the property set
     * up in the static block.
     */
    public final FragmentSaveBackupCodeBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentSaveBackupCodeBinding) binding.getValue(this, property);
    }

    /**
     * Passing this fragment as the lifecycle owner means the dispatcher routes back presses to the
     * callback only while the fragment is started, and drops it when the fragment is destroyed.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
