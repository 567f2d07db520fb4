/*
 * Holds the four views of one VPN feature row. VpnFeatureViewHolder passes rootView to
 * RecyclerView and keeps this binding for reaching the icon and the name.
 */
package app.core;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of list_item_vpn_feature; the card is both the root and the tappable layout.
 */
public final class VpnFeatureBinding {
    public final MaterialCardView rootView;
    public final ImageView vpnFeatureIcon;
    public final MaterialCardView vpnFeatureLayout;
    public final AppCompatTextView vpnFeatureName;

    /**
     * Every field is final and set only here, so a holder keeps the same view instances for its
     * whole life.
     */
    public VpnFeatureBinding(MaterialCardView rootView, ImageView vpnFeatureIcon, MaterialCardView vpnFeatureLayout, AppCompatTextView vpnFeatureName) {
        this.rootView = rootView;
        this.vpnFeatureIcon = vpnFeatureIcon;
        this.vpnFeatureLayout = vpnFeatureLayout;
        this.vpnFeatureName = vpnFeatureName;
    }
}
