/*
 * Supplies the profile settings screen's banner choice as a StateFlow, on top of the shared
 * behavior of BaseProfileViewModel. Banner data from a callback flow is combined with a
 * cross-promo flow seeded from the stored hidden preference. The result is then mapped into a
 * BannerType or null. getThemedContext gives the base class a themed application context.
 */
package com.caltarex.vpn.profile;

import android.content.Context;

import com.caltarex.component.R;

import kotlin.enums.EnumEntriesKt;
import app.core.BaseProfileViewModel;
import app.core.CallbackMarker2;
import kotlinx.coroutines.flow.Flow;
import app.core.ComponentDelegate;
import app.core.LazySharingStarted;
import kotlinx.coroutines.CoroutineScope;
import app.core.CrossPromoFlowBlock;
import app.core.DispatcherPools;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.flow.FlowKt;
import app.core.Intrinsics;
import app.core.ResultKt;
import app.core.ServiceLocator;
import app.core.StateCollectorWrapper;
import app.core.ThemedContext;
import app.core.ViewSetup;
import app.core.VpnApplicationPreferences;
import app.core.VpnProfileSettingsLoader;

public final class VpnProfileSettingsViewModel extends BaseProfileViewModel {
    public final VpnApplicationPreferences vpnPreferences;
    public final ComponentDelegate pendingState;
    public final StateFlow bannerType;

    public VpnProfileSettingsViewModel() {
        super(0);
        VpnApplicationPreferences vpnApplicationPreferences = VpnApplicationPreferences.INSTANCE;
        ComponentDelegate pending = new ComponentDelegate(4);
        Intrinsics.checkNotNullParameter(vpnApplicationPreferences, "vpnApplicationPreferences");
        this.vpnPreferences = vpnApplicationPreferences;
        this.pendingState = pending;
        // The loader receives this view model; like any callbackFlow, it runs only while something
        // collects it.
        Flow bannerFlow = FlowKt.callbackFlow(new VpnProfileSettingsLoader(this, null));
        CoroutineScope scope = ResultKt.viewModelScope(this);
        Flow crossPromoFlow = FlowKt.flow(new CrossPromoFlowBlock(2, null));
        StateCollectorWrapper prefsFlow = new StateCollectorWrapper(crossPromoFlow, this, 12);
        LazySharingStarted dispatcher = DispatcherPools.sharedPool;
        CallbackMarker2 property = VpnApplicationPreferences.delegatedProperties[0];
        // stateIn seeds the cross-promo branch with the stored hidden flag. combine can then emit
        // as soon as the banner flow produces its first value, without waiting for the cross-promo
        // flow.
        Flow merged = FlowKt.combine(bannerFlow, FlowKt.stateIn(prefsFlow, scope, dispatcher, (Boolean) VpnApplicationPreferences.crossPromoBannerHiddenDelegate.getValue(this.vpnPreferences, property)), ViewSetup.tag("isBrowserCrossPromoBannerHidden"));
        // The result starts as null, which the fragment's observer treats as no banner, until the
        // mapped combination first emits.
        this.bannerType = FlowKt.stateIn(new StateCollectorWrapper(merged, this, 13), ResultKt.viewModelScope(this), dispatcher, null);
    }

    @Override
    public final ThemedContext getThemedContext() {
        // The application context must be set in ServiceLocator before this is called; otherwise
        // an UninitializedPropertyAccessException naming context is thrown.
        Context context = ServiceLocator.appContext;
        if (context != null) {
            return new ThemedContext(context, R.style.Theme_Aloha);
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Only two banners exist; the absence of a banner is represented by null, not by a third
     * constant.
     */
    public enum BannerType {
        UPGRADE_TO_PREMIUM,
        GET_ALOHA_BROWSER;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
