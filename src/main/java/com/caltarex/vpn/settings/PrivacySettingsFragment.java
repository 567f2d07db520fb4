/*
 * Builds the privacy settings screen: a fixed list of seven feature cards plus three setting rows
 * whose state comes from PrivacySettingsViewModel and PrivacyPreferences. onFragmentViewCreated
 * registers the card renderer, fills the shared adapter, attaches the row click handlers and
 * formats two row descriptions with the app name. observeViewModel starts four collectors that
 * push flow values back to this fragment. onStart reads the stored opt-out flag each time the
 * screen starts, so the opt-out row is set from preferences, not from a flow.
 */
package com.caltarex.vpn.settings;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.settings.core.view.SettingItemView;
import com.caltarex.vpn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import app.core.AnimationUtils;
import app.core.BindingPropertyReference;
import app.core.CallbackDispatcher;
import app.core.CollectionUtils;
import app.core.CoroutineFactory;
import app.core.CrashReportingCollector;
import app.core.DelayKt;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.ExtrasLambda;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import kotlin.LazyThreadSafetyMode;
import app.core.NullChecks;
import app.core.OnClickHandler;
import app.core.OptOutCollector;
import app.core.OwnerProducer;
import app.core.PersonalizedAdsCollector;
import app.core.PrivacyFeatureRenderer;
import app.core.PrivacyItemClickListener;
import app.core.PrivacyPreferences;
import app.core.PrivacySettingsBindingFactory;
import app.core.PrivacySettingsUpdater;
import app.core.PrivacySettingsViewModel;
import app.core.ReflectionFactory;
import app.core.SettingsViewHolder;
import app.core.ShortcutSettingValue;
import app.core.ViewBindingProperty;
import app.core.ThemeUtils;
import app.core.UxImprovementCollector;
import app.core.ViewModelCreator;
import app.core.ViewModelDelegate;
import app.core.ViewModelStoreProvider;
import app.core.ViewRendererAdapter;

public final class PrivacySettingsFragment extends FragmentHost {
    public static final /* synthetic */ DelegatedProperty[] $$delegatedProperties = {new BindingPropertyReference(PrivacySettingsFragment.class, "binding", "getBinding()Lcom/caltarex/vpn/databinding/FragmentPrivacySettingsBinding;")};
    public final ViewModelDelegate viewModel$delegate;
    public final ViewBindingProperty binding$delegate = DelayKt.viewBinding(this, PrivacySettingsBindingFactory.FACTORY, new DispatchLambda(18));
    /**
     * The adapter is a field, so it and the renderers registered in it outlive the view; each new
     * view reuses the same instance.
     */
    public final ViewRendererAdapter adapter = new ViewRendererAdapter();

    public PrivacySettingsFragment() {
        super(R.layout.fragment_privacy_settings);
        OwnerProducer ownerProvider = new OwnerProducer(this, 29);
        final Lazy viewModelStoreOwner$delegate = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(ownerProvider, 0));
        // The view model is not created until getViewModel is first called; the owner lazy uses
        // NONE, so that first call must come from one thread.
        this.viewModel$delegate = new ViewModelDelegate(ReflectionFactory.kClass(PrivacySettingsViewModel.class), new ViewModelStoreProvider(viewModelStoreOwner$delegate, 24), new ExtrasLambda(18, this, viewModelStoreOwner$delegate), new ViewModelStoreProvider(viewModelStoreOwner$delegate, 25));
    }

    public final SettingsViewHolder getBinding() {
        DelegatedProperty property = $$delegatedProperties[0];
        return (SettingsViewHolder) this.binding$delegate.getValue(this, property);
    }

    public final PrivacySettingsViewModel getViewModel() {
        return (PrivacySettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, bundle);
        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect on the list.
        getBinding().list.setOverScrollMode(2);
        Context requireContext = requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // A new renderer is built on every view creation, bound to the current context and to a
        // CallbackDispatcher on this fragment.
        PrivacyFeatureRenderer requireViewRenderer = new PrivacyFeatureRenderer(requireContext, new CallbackDispatcher(this, 13));
        ViewRendererAdapter viewRendererAdapter = this.adapter;
        viewRendererAdapter.getClass();
        // Registers the feature renderer for view type 0 only once
        SparseArray sparseArray = viewRendererAdapter.renderers;
        // When the view is created again the slot already holds the renderer from the first pass,
        // so the renderer built above is not registered and the earlier one, with its earlier
        // context, stays in use.
        if (sparseArray.get(0) == null) {
            if (sparseArray.get(0) != null) {
                StringBuilder sb = new StringBuilder("ViewRenderer already exist with this type: ");
                sb.append(0);
                throw new RuntimeException(sb.toString());
            }
            sparseArray.put(0, requireViewRenderer);
        }
        ViewRendererAdapter viewRendererAdapter2 = this.adapter;
        getBinding().list.setAdapter(viewRendererAdapter2);
        // Seven fixed cards, each given a title string, a description string, then the 160 and 80
        // sized illustrations; the list does not depend on the view model.
        List asList = CollectionUtils.asList(new ShortcutSettingValue[]{new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_traffic, com.caltarex.resources.R.string.vpn_settings_feature_traffic_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_window_infinity_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_window_infinity_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_tracking, com.caltarex.resources.R.string.vpn_settings_feature_tracking_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_lens_cross_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_lens_cross_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_logs, com.caltarex.resources.R.string.vpn_settings_feature_logs_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_list_check_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_list_check_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_data, com.caltarex.resources.R.string.vpn_settings_feature_data_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_data_cross_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_data_cross_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_encrypted, com.caltarex.resources.R.string.vpn_settings_feature_encrypted_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_encryption_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_encryption_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_bandwidth, com.caltarex.resources.R.string.vpn_settings_feature_bandwidth_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_bandwidth_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_bandwidth_80), new ShortcutSettingValue(com.caltarex.resources.R.string.vpn_settings_feature_dns, com.caltarex.resources.R.string.vpn_settings_feature_dns_description, com.caltarex.resource.illustrations.aloha.R.drawable.img_window_lock_160, com.caltarex.resource.illustrations.aloha.R.drawable.img_window_lock_80)});
        ArrayList arrayList = viewRendererAdapter2.items;
        // Clearing before adding keeps the list at seven items when the view is recreated, since
        // the adapter keeps its items across views; refresh then redraws the list.
        arrayList.clear();
        arrayList.addAll(asList);
        viewRendererAdapter2.refresh();
        final SettingsViewHolder binding = getBinding();
        // The two PrivacyItemClickListener instances each get the binding and their own index, 0
        // for the tertiary row and 1 for the primary row; the secondary row, which
        // updateOptOutState manages, uses a separate handler.
        CoroutineFactory.observe(binding.tertiaryItemView, new PrivacyItemClickListener(this, binding, 0));
        CoroutineFactory.observe(binding.primaryItemView, new PrivacyItemClickListener(this, binding, 1));
        CoroutineFactory.observe(binding.secondaryItemView, new OnClickHandler(this, 13));
        SettingItemView settingItemView = getBinding().tertiaryItemView;
        String string = getString(com.caltarex.resources.R.string.settings_privacy_ux_improvement_description);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        // The description template is formatted with one argument, the app name string, so a %s in
        // the template receives that name; Arrays.copyOf only copies the one-element array.
        settingItemView.setDescription(String.format(string, Arrays.copyOf(new Object[]{getString(com.caltarex.resources.R.string.application_name_placeholder_value)}, 1)));
        SettingItemView settingItemView2 = getBinding().primaryItemView;
        String string2 = getString(com.caltarex.resources.R.string.settings_privacy_crash_reporting_description);
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        settingItemView2.setDescription(String.format(string2, Arrays.copyOf(new Object[]{getString(com.caltarex.resources.R.string.application_name_placeholder_value)}, 1)));
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        NullChecks.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.title_privacy);
    }

    @Override
    public final void observeViewModel() {
        // Go by the flow passed, not the collector's class name: PersonalizedAdsCollector here
        // reads crashReportingFlow, and CrashReportingCollector below reads personalizedAdsFlow.
        // Each hands its values to a PrivacySettingsUpdater on this fragment with its own index,
        // 0, 1 or 2.
        ThemeUtils.launch(this, null, null, new PersonalizedAdsCollector(getViewModel().crashReportingFlow, new PrivacySettingsUpdater(this, 0), null), 3);
        ThemeUtils.launch(this, null, null, new UxImprovementCollector(getViewModel().uxImprovementFlow, new PrivacySettingsUpdater(this, 1), null), 3);
        // Opt-out events go to a function reference on this fragment rather than to an updater.
        ThemeUtils.launch(this, null, null, new OptOutCollector(getViewModel().optOutEvent, new FragmentFunctionReference(this, 4), null), 3);
        ThemeUtils.launch(this, null, null, new CrashReportingCollector(getViewModel().personalizedAdsFlow, new PrivacySettingsUpdater(this, 2), null), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reading the stored preference on every start updates the row whenever the screen starts
        // again, without waiting for a flow emission.
        updateOptOutState();
    }

    public final void updateOptOutState() {
        SettingItemView settingItemView = getBinding().secondaryItemView;
        PrivacyPreferences privacyPreferences = PrivacyPreferences.INSTANCE;
        // isOptedOut is the delegated property at index 3 of PrivacyPreferences and is unboxed
        // here; when it is true the row shows the completed title and is disabled so it cannot be
        // tapped again.
        if (((Boolean) PrivacyPreferences.isOptedOut$delegate.getValue(privacyPreferences, PrivacyPreferences.$$delegatedProperties[3])).booleanValue()) {
            String string = getString(com.caltarex.resources.R.string.settings_privacy_opt_out_completed_title);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            settingItemView.setTitle(string);
            settingItemView.setEnabled(false);
            return;
        }
        // Both branches set the title and the enabled flag, so the row never keeps the state from
        // an earlier call.
        String string2 = getString(com.caltarex.resources.R.string.settings_privacy_opt_out_title);
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        settingItemView.setTitle(string2);
        settingItemView.setEnabled(true);
    }
}
