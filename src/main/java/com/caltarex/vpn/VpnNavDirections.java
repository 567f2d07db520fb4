package com.caltarex.vpn;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation to the VPN screen, with where the user came from and the flow that brought them.
 */
public final class VpnNavDirections implements NavDirections {
    public final String origin;
    public final String flow;

    public VpnNavDirections(String origin, String flow) {
        this.origin = origin;
        this.flow = flow;
    }

    @Override
    public int getActionId() {
        // The destination id doubles as the action id, so navigating goes straight to the VPN main
        // fragment.
        return R.id.vpnMainFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the destination's argument names; a null origin or flow is stored as
        // null.
        bundle.putString("origin", this.origin);
        bundle.putString("flow", this.flow);
        return bundle;
    }

    @Override
    public String toString() {
        return "VpnNavDirections(origin=" + this.origin + ", flow=" + this.flow + ")";
    }
}
