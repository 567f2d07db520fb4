/*
 * Runs the profile settings screen. It reads navigation arguments, binds the
 * fragment_profile_settings layout and lazily obtains a VpnProfileSettingsViewModel.
 * subscribeToViewModel starts collectors for the profile, subscription, navigation, message,
 * dialog, settings, banner and toast flows, each forwarding values to a handler built around this
 * fragment. onStart asks the view model to refresh settings. onViewReady wires the header, three
 * action buttons and both banners, then may launch one authorized profile action passed in the
 * arguments.
 */
package com.caltarex.vpn.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.navigation.AuthorizedProfileAction;
import com.caltarex.vpn.R;

import kotlin.Lazy;
import app.core.AnimationUtils;
import app.core.AuthorizedActionTask;
import app.core.CallbackMarker2;
import app.core.CollectBannerType;
import app.core.CollectDialogEvents;
import app.core.CollectMessageEvents;
import app.core.CollectNavigationEvents;
import app.core.CollectProfileInfo;
import app.core.CollectSettingsState;
import app.core.CollectSubscriptionInfo;
import app.core.CollectToastEvents;
import app.core.CoroutineFactory;
import app.core.DispatchLambda;
import app.core.ExtrasLambda;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.FragmentLambda;
import app.core.FragmentProfileSettingsBinding;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyViewModel;
import app.core.NavArgsDelegate;
import app.core.OwnerLambda;
import app.core.OwnerProducer;
import app.core.ViewBindingProperty;
import app.core.ProfileSettingsClickListener;
import app.core.ProfileRequest;
import app.core.ProfileSettingsArgs;
import app.core.ProfileSettingsBindingFactory;
import app.core.PropertyReference;
import app.core.RefreshSettingsTask;
import app.core.ReflectionFactory;
import app.core.ResultKt;
import app.core.ThemeUtils;
import app.core.ViewSetup;

public final class ProfileSettingsFragment extends FragmentHost {
    /**
     * Navigation arguments are parsed lazily from what FragmentLambda index 0 supplies;
     * onViewReady is their only reader here.
     */
    public final NavArgsDelegate argsViewModelDelegate;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Guards the authorized action. onViewReady launches it only while this is false, so once it
     * is set the action is not launched again when the view is recreated.
     */
    public boolean authorizedActionHandled;
    public final LazyViewModel viewModelDelegate;
    public static final CallbackMarker2[] delegatedProperties = {new PropertyReference(ProfileSettingsFragment.class, "binding", "getBinding()Lcom/caltarex/vpn/databinding/FragmentProfileSettingsBinding;")};

    public ProfileSettingsFragment() {
        super(R.layout.fragment_profile_settings);
        this.argsViewModelDelegate = new NavArgsDelegate(ReflectionFactory.kotlinClass(ProfileSettingsArgs.class), new FragmentLambda(this, 0));
        this.bindingDelegate = ViewSetup.viewBinding(this, ProfileSettingsBindingFactory.INSTANCE, new DispatchLambda(9));
        final FragmentLambda ownerProducer = new FragmentLambda(this, 1);
        // A single lazy owner feeds the store, factory and extras producers. NONE mode means no
        // locking, so first access must come from one thread.
        Lazy lazyViewModel = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 4));
        KClass viewModelClass = ReflectionFactory.kotlinClass(VpnProfileSettingsViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(lazyViewModel, 0);
        OwnerLambda factoryProducer = new OwnerLambda(lazyViewModel, 1);
        ExtrasLambda extrasProducer = new ExtrasLambda(21, this, lazyViewModel);
        // Nothing is created here; the view model is resolved on the first getViewModel call.
        this.viewModelDelegate = new LazyViewModel(viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The title comes from the shared resources module's R, not from this module's R.
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    @Override
    public final void subscribeToViewModel() {
        // Each collector runs from the fragment and passes values to its handler; the
        // ProfileRequest instances differ only by index 0 to 5.
        ThemeUtils.launch(this, null, null, new CollectProfileInfo(getViewModel().profileInfo, new ProfileRequest(this, 0), null), 3);
        ThemeUtils.launch(this, null, null, new CollectSubscriptionInfo(getViewModel().subscriptionInfo, new ProfileRequest(this, 1), null), 3);
        ThemeUtils.launch(this, null, null, new CollectNavigationEvents(getViewModel().navigationEvents, new ProfileRequest(this, 2), null), 3);
        // Message events go to a function reference on this fragment rather than to a
        // ProfileRequest.
        ThemeUtils.launch(this, null, null, new CollectMessageEvents(getViewModel().messageEvents, new FragmentFunctionReference(this, 5), null), 3);
        ThemeUtils.launch(this, null, null, new CollectDialogEvents(getViewModel().dialogEvents, new ProfileRequest(this, 3), null), 3);
        ThemeUtils.launch(this, null, null, new CollectSettingsState(getViewModel().settingsState, new ProfileRequest(this, 4), null), 3);
        // Banner values go to BannerTypeObserver, which toggles the two banners and the header
        // padding.
        ThemeUtils.launch(this, null, null, new CollectBannerType(getViewModel().bannerType, new BannerTypeObserver(this), null), 3);
        ThemeUtils.launch(this, null, null, new CollectToastEvents(getViewModel().toastEvents, new ProfileRequest(this, 5), null), 3);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        VpnProfileSettingsViewModel r = getViewModel();
        Context requireContext = requireContext();
        // requireContext throws if the fragment is not attached. The context obtained here is
        // handed to the refresh task.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The refresh runs in viewModelScope, so stopping the fragment does not cancel it, and
        // each onStart launches another one.
        ThemeUtils.launch(ResultKt.viewModelScope(r), null, null, new RefreshSettingsTask(r, requireContext, null), 3);
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewReady(view, bundle);
        FragmentProfileSettingsBinding binding = getBinding();
        // All eight listeners share ProfileSettingsClickListener and differ only by index 0 to 7.
        // The header and banners use their own setters, and the three action buttons go through
        // CoroutineFactory.
        binding.profileHeader.headerView.setPrimaryButtonClickListener(new ProfileSettingsClickListener(this, 0));
        CoroutineFactory.setClickListener(binding.primaryActionButton, new ProfileSettingsClickListener(this, 1));
        CoroutineFactory.setClickListener(binding.secondaryActionButton, new ProfileSettingsClickListener(this, 2));
        CoroutineFactory.setClickListener(binding.tertiaryActionButton, new ProfileSettingsClickListener(this, 3));
        binding.upgradePromoBanner.setButtonOnClickListener(new ProfileSettingsClickListener(this, 4));
        binding.upgradePromoBanner.setCloseBannerButtonOnClickListener(new ProfileSettingsClickListener(this, 5));
        binding.getBrowserBanner.setButtonOnClickListener(new ProfileSettingsClickListener(this, 6));
        binding.getBrowserBanner.setCloseBannerButtonOnClickListener(new ProfileSettingsClickListener(this, 7));
        // Reading the arguments here triggers their lazy parsing. A null action means nothing is
        // launched.
        AuthorizedProfileAction authorizedProfileAction = ((ProfileSettingsArgs) this.argsViewModelDelegate.getValue()).authorizedProfileAction;
        if (authorizedProfileAction == null || this.authorizedActionHandled) {
            return;
        }
        // The task is tied to the view's lifecycle and receives both the action from the arguments
        // and this fragment.
        ViewSetup.launchOnView(this, new AuthorizedActionTask(authorizedProfileAction, this, null));
    }

    public final FragmentProfileSettingsBinding getBinding() {
        // The property reference is the key the binding delegate was registered under.
        return (FragmentProfileSettingsBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final VpnProfileSettingsViewModel getViewModel() {
        return (VpnProfileSettingsViewModel) this.viewModelDelegate.getValue();
    }

    // The names the click and state handlers read the property table and the binding by.
    public static final CallbackMarker2[] properties = delegatedProperties;

    /**
     * Returns the same binding object as getBinding.
     */
    public final FragmentProfileSettingsBinding getBinding18() {
        return getBinding();
    }
}
