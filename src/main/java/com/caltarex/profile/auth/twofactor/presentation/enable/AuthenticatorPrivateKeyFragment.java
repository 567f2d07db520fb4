/*
 * Shows the authenticator secret in two forms switched by a tab layout: a text page holding the
 * private key plus an export button, and a QR page. After the view is created it fills the key
 * text from the view model, wires the done and export buttons, registers a tab listener and
 * applies the current tab so visibilities match before any tab change. updateTabContent is where
 * the three views' visibility is set, and observeState collects the view model's state in the view
 * lifecycle scope.
 */
package com.caltarex.profile.auth.twofactor.presentation.enable;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.twofactor.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.core.AnimationUtils;
import app.core.AuthenticatorPrivateKeyBindingFactory;
import app.core.AuthenticatorPrivateKeyFragmentArgs;
import app.core.AuthenticatorPrivateKeyFragmentCompanion;
import app.core.CoroutineFactory;
import app.core.CountUtils;
import app.core.FlowCollectors;
import app.core.FragmentAuthenticatorPrivateKeyBinding;
import app.core.FragmentExtensions;
import app.core.FragmentFactoryProvider;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.LifecycleScope;
import app.core.NavArgsProperty;
import app.core.NavigationClickLambdas;
import app.core.PrivateKeyClickHandler;
import app.core.PrivateKeyFragmentProvider;
import app.core.PrivateKeyStateCoroutine;
import app.core.PrivateKeyViewModel;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.StoreOwnerProvider;
import app.core.TabSelectedCallback;
import app.core.ViewBindingCallbacks;
import app.core.ViewBindingDelegates;
import app.core.ViewBindingProperty;
import app.core.ViewExtensions;
import app.core.ViewModelOwnerLambdas;

public final class AuthenticatorPrivateKeyFragment extends FragmentHost {
    /**
     * Tab positions: 1 is the QR page and 0 the text page, matching the literals compared in
     * updateTabContent.
     */
    private static final int PAGE_PRIVATE_KEY_QR_CODE = 1;
    private static final int PAGE_PRIVATE_KEY_TEXT = 0;
    public static final KProperty[] $$delegatedProperties;
    public static final AuthenticatorPrivateKeyFragmentCompanion Companion;
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, AuthenticatorPrivateKeyBindingFactory.INSTANCE, new ViewBindingCallbacks(9));
    public final LazyViewModel viewModel;
    public final NavArgsProperty args;

    static {
        PropertyReference bindingProperty = new PropertyReference(AuthenticatorPrivateKeyFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentAuthenticatorPrivateKeyBinding;");
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new AuthenticatorPrivateKeyFragmentCompanion();
    }

    public AuthenticatorPrivateKeyFragment() {
        super(R.layout.fragment_authenticator_private_key);
        FragmentFactoryProvider factoryProducer = new FragmentFactoryProvider(this, 2);
        PrivateKeyFragmentProvider ownerProducer = new PrivateKeyFragmentProvider(this, 1);
        // The owner Lazy uses NONE mode: it is computed once with no locking, so it must first be
        // read from one thread.
        Lazy owner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 2));
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(PrivateKeyViewModel.class);
        ViewModelOwnerLambdas storeProducer = new ViewModelOwnerLambdas(owner, 2);
        ViewModelOwnerLambdas extrasProducer = new ViewModelOwnerLambdas(owner, 3);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        args = new NavArgsProperty(ReflectionFactory.getOrCreateKotlinClass(AuthenticatorPrivateKeyFragmentArgs.class), new PrivateKeyFragmentProvider(this, 0));
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // The key text is set once here, when the view is created, from the view model's
        // privateKey field.
        getBinding().privateKey.setText(getViewModel().privateKey);
        ViewExtensions.setOnSafeClickListener(getBinding().doneButton, new PrivateKeyClickHandler(this, 0));
        ViewExtensions.setOnSafeClickListener(getBinding().exportKeyButton, new PrivateKeyClickHandler(this, 1));
        TabLayout tabsLayout = getBinding().tabsLayout;
        TabSelectedCallback tabSelectedCallback = new TabSelectedCallback(this, 0);
        // The listener list is changed directly; the contains check keeps the same callback object
        // from being added twice.
        ArrayList listeners = tabsLayout.selectedListeners;
        if (!listeners.contains(tabSelectedCallback)) {
            listeners.add(tabSelectedCallback);
        }
        // The currently selected tab is applied right away, since adding the callback to the list
        // does not itself run it; if no tab exists at the selected position, checkNotNull throws.
        TabLayout.Tab selectedTab = getBinding().tabsLayout.getTabAt(getBinding().tabsLayout.getSelectedTabPosition());
        Intrinsics.checkNotNull(selectedTab);
        updateTabContent(selectedTab);
    }

    @Override
    public final void observeState() {
        PrivateKeyViewModel keyViewModel = getViewModel();
        // Unlike the other screens here, which launch on the fragment itself, this collection runs
        // in the scope returned by getViewLifecycleScope.
        LifecycleScope scope = FragmentExtensions.getViewLifecycleScope(this);
        FlowCollectors stateCollector = new FlowCollectors(this, 2);
        CoroutineFactory.launch(scope, null, null, new PrivateKeyStateCoroutine(keyViewModel.state, stateCollector, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The close menu comes from the shared component module, and the navigation click is
        // handled by a NavigationClickLambdas instance.
        toolbar.inflateMenu(com.caltarex.component.R.menu.menu_close);
        ViewExtensions.setNavigationClickListener(toolbar, new NavigationClickLambdas(this, 1));
    }

    /**
     * Reads the view binding through the delegate keyed by $$delegatedProperties[0].
     */
    public final FragmentAuthenticatorPrivateKeyBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentAuthenticatorPrivateKeyBinding) binding.getValue(this, property);
    }

    public final PrivateKeyViewModel getViewModel() {
        return (PrivateKeyViewModel) viewModel.getValue();
    }

    /**
     * Sets visibility from the tab position, with 0 meaning View.VISIBLE and 8 View.GONE. Example:
     * position 0 shows privateKey, hides qrCode, and shows exportKeyButton only if exportTargets
     * counts above zero; position 1 hides privateKey and exportKeyButton and shows qrCode; any
     * other position hides all three.
     */
    public final void updateTabContent(TabLayout.Tab tab) {
        View privateKeyView = getBinding().privateKey;
        privateKeyView.setVisibility(tab.position == 0 ? 0 : 8);
        View exportKeyButton = getBinding().exportKeyButton;
        // The export button is only shown on the text page and when there is somewhere to export to
        int exportKeyVisibility;
        if (tab.position == 0) {
            PrivateKeyViewModel keyViewModel = getViewModel();
            keyViewModel.exportKeyUsecase.getClass();
            if (CountUtils.count(keyViewModel.exportTargets) > 0) {
                exportKeyVisibility = 0;
            } else {
                exportKeyVisibility = 8;
            }
        } else {
            exportKeyVisibility = 8;
        }
        exportKeyButton.setVisibility(exportKeyVisibility);
        // The condition is written inverted compared with the privateKey line but has the same
        // shape: VISIBLE only for position 1.
        getBinding().qrCode.setVisibility(tab.position != 1 ? 8 : 0);
    }
}
