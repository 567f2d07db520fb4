/*
 * Shows the backup-code regeneration screen: it inflates its layout, wires the generate-new-code
 * button, and keeps the view in step with a lazily created RegenerateBackupCodeViewModel by
 * collecting three of its streams. The view model is built only on first getValue, from a Lazy
 * owner and the store, factory and extras producers set up in the constructor. The view binding is
 * read through a delegate keyed by the KProperty created in the static block, so getBinding
 * depends on that block having run, which class initialization guarantees.
 */
package com.caltarex.profile.auth.twofactor.presentation.backup;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.twofactor.R;

import app.core.AnimationUtils;
import app.core.CoroutineFactory;
import app.core.EventFlow;
import app.core.FragmentFactoryProvider;
import app.core.FragmentHost;
import app.core.FragmentRegenerateBackupCodeBinding;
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
import app.core.RegenerateBackupCodeBindingFactory;
import app.core.RegenerateBackupCodeFragmentArgs;
import app.core.RegenerateBackupCodeViewModel;
import app.core.RegenerateEventsCoroutine;
import app.core.RegenerateFragmentProvider;
import app.core.RegenerateStateCollector;
import app.core.RegenerateStateCoroutine;
import app.core.RegenerateToolbarStateCoroutine;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewExtensions;
import app.core.ViewModelOwnerFunctions;

public final class RegenerateBackupCodeFragment extends FragmentHost {
    /**
     * Holds the single KProperty used as the key when reading the binding delegate; index 0 is the
     * binding property.
     */
    public static final KProperty[] $$delegatedProperties;
    public final NavArgsProperty args = new NavArgsProperty(ReflectionFactory.getOrCreateKotlinClass(RegenerateBackupCodeFragmentArgs.class), new RegenerateFragmentProvider(this, 0));
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, RegenerateBackupCodeBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final LazyViewModel viewModel;

    static {
        PropertyReference bindingProperty = new PropertyReference(RegenerateBackupCodeFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentRegenerateBackupCodeBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public RegenerateBackupCodeFragment() {
        super(R.layout.fragment_regenerate_backup_code);
        FragmentFactoryProvider factoryProducer = new FragmentFactoryProvider(this, 20);
        RegenerateFragmentProvider ownerProducer = new RegenerateFragmentProvider(this, 1);
        // The owner is resolved at most once and without synchronization, as
        // LazyThreadSafetyMode.NONE means, so its first access must come from a single thread.
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 5));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(RegenerateBackupCodeViewModel.class);
        ViewModelOwnerFunctions storeProducer = new ViewModelOwnerFunctions(owner, 2);
        ViewModelOwnerFunctions extrasProducer = new ViewModelOwnerFunctions(owner, 3);
        // Nothing is created yet; the view model is built on the first viewModel.getValue() call,
        // which observeState performs.
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // Only the generate-new-code button gets a listener here; its behavior lives in the
        // OnClickHandler instance, not in this class.
        ViewExtensions.setOnSafeClickListener(getBinding().generateNewCodeButton, new OnClickHandler(this, 15));
    }

    @Override
    public final void observeState() {
        // Each of the three streams, state, events and toolbarState, gets its own collector and
        // its own launched coroutine, so they are observed independently; the view model is
        // fetched through the same LazyViewModel each time.
        LazyViewModel viewModelLazy = this.viewModel;
        RegenerateBackupCodeViewModel stateViewModel = (RegenerateBackupCodeViewModel) viewModelLazy.getValue();
        RegenerateStateCollector stateCollector = new RegenerateStateCollector(this, 0);
        CoroutineFactory.launch(this, null, null, new RegenerateStateCoroutine(stateViewModel.state, stateCollector, null), 3);
        EventFlow events = ((RegenerateBackupCodeViewModel) viewModelLazy.getValue()).events;
        RegenerateStateCollector eventCollector = new RegenerateStateCollector(this, 1);
        CoroutineFactory.launch(this, null, null, new RegenerateEventsCoroutine(events, eventCollector, null), 3);
        RegenerateBackupCodeViewModel toolbarViewModel = (RegenerateBackupCodeViewModel) viewModelLazy.getValue();
        RegenerateStateCollector toolbarCollector = new RegenerateStateCollector(this, 2);
        CoroutineFactory.launch(this, null, null, new RegenerateToolbarStateCoroutine(toolbarViewModel.toolbarState, toolbarCollector, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The title comes from the shared resources module's R, not from this module's R.
        toolbar.setTitle(com.caltarex.resources.R.string.title_two_factor_authentication);
    }

    public final FragmentRegenerateBackupCodeBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentRegenerateBackupCodeBinding) binding.getValue(this, property);
    }
}
