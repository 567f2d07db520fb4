/*
 * Adapts a ProfileSettingsFragment into the collector callback for banner updates. Each banner
 * value shows at most one of the two banners and sets the header's bottom padding. Equality goes
 * through a function reference to the fragment's setBanner, so two observers for the same fragment
 * compare equal.
 */
package com.caltarex.vpn.profile;

import android.view.View;

import app.core.CallbackMarker2;
import kotlin.coroutines.Continuation;
import app.core.FragmentProfileSettingsBinding;
import app.core.Intrinsics;
import app.core.Transformer;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.AdaptedFunctionReference;

// Applies banner type updates to the fragment's banners, acting as a reference to setBanner
public final class BannerTypeObserver implements Transformer, FunctionAdapter {
    public final ProfileSettingsFragment fragment;

    public BannerTypeObserver(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, so equals and hashCode depend on the
        // reference's value equality (receiver, owner, name, signature), not on identity.
        return new AdaptedFunctionReference(2, this.fragment, ProfileSettingsFragment.class, "setBanner", "setBanner(Lcom/caltarex/vpn/profile/VpnProfileSettingsViewModel$BannerType;)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both a Transformer and a FunctionAdapter can match; anything
        // else, including null, is unequal.
        if ((obj instanceof Transformer) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        // The value may be null, meaning no banner; the comparisons below handle null without a
        // separate check.
        VpnProfileSettingsViewModel.BannerType bannerType = (VpnProfileSettingsViewModel.BannerType) obj;
        CallbackMarker2[] properties = ProfileSettingsFragment.delegatedProperties;
        FragmentProfileSettingsBinding binding = this.fragment.getBinding();
        View upgradePromoBanner = binding.upgradePromoBanner;
        Intrinsics.checkNotNullExpressionValue(upgradePromoBanner, "upgradePromoBanner");
        // 0 and 8 are View.VISIBLE and View.GONE. The promo banner shows only for
        // UPGRADE_TO_PREMIUM and the browser banner only for its own constant, so at most one is
        // ever visible.
        upgradePromoBanner.setVisibility(bannerType == VpnProfileSettingsViewModel.BannerType.UPGRADE_TO_PREMIUM ? 0 : 8);
        View getBrowserBanner = binding.getBrowserBanner;
        Intrinsics.checkNotNullExpressionValue(getBrowserBanner, "getBrowserBanner");
        getBrowserBanner.setVisibility(bannerType != VpnProfileSettingsViewModel.BannerType.GET_ALOHA_BROWSER ? 8 : 0);
        // Example: null leaves both banners gone and gives 16dp of bottom padding, while either
        // banner type gives 8dp.
        int bottomPadding = bannerType == null ? Intrinsics.dpToPx(16) : Intrinsics.dpToPx(8);
        View headerConstraintLayout = binding.headerConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(headerConstraintLayout, "headerConstraintLayout");
        // Only the bottom padding changes; the other three sides are read back and kept.
        headerConstraintLayout.setPadding(headerConstraintLayout.getPaddingLeft(), headerConstraintLayout.getPaddingTop(), headerConstraintLayout.getPaddingRight(), bottomPadding);
        return Unit.INSTANCE;
    }
}
