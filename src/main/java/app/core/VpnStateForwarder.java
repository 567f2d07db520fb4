/*
 * Relays callbacks from the VPN state service to the provider. State changes are mapped to the
 * client state enum, logged and pushed to the provider. Error changes other than NO_ERROR are
 * logged and reported as a generic client error carrying the service error's name. The class keeps
 * no state of its own and reads the provider's service reference on each callback.
 */
package app.core;

import com.caltarex.strongswan.client.StrongSwanVpnProvider;
import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpnclient.VpnClientState;

import org.strongswan.android.logic.VpnStateService;

public final class VpnStateForwarder implements VpnStateService.VpnStateListener {
    public final StrongSwanVpnProvider provider;

    public VpnStateForwarder(StrongSwanVpnProvider strongSwanVpnProvider) {
        this.provider = strongSwanVpnProvider;
    }

    @Override
    public final void stateChanged() {
        StrongSwanVpnProvider strongSwanVpnProvider = this.provider;
        VpnStateService vpnStateService = strongSwanVpnProvider.vpnStateService;
        // A missing service, a missing state or a null mapping all fall back to DESTROYED, so the
        // provider always receives a state.
        VpnClientState clientState = null;
        if (vpnStateService != null) {
            VpnStateService.State state = vpnStateService.getState();
            if (state != null) {
                clientState = strongSwanVpnProvider.toClientState(state);
            }
        }
        if (clientState == null) {
            clientState = VpnClientState.DESTROYED;
        }
        strongSwanVpnProvider.vpnProviderLog.log("Internal VPN state changed: " + clientState);
        strongSwanVpnProvider.updateVpnClientState(clientState);
    }

    @Override
    public final void errorChanged() {
        StrongSwanVpnProvider strongSwanVpnProvider = this.provider;
        VpnStateService vpnStateService = strongSwanVpnProvider.vpnStateService;
        // Without a service or an error state nothing is reported, and NO_ERROR is filtered out,
        // so only actual errors reach processClientError.
        if (vpnStateService != null) {
            VpnStateService.ErrorState errorState = null;
            VpnStateService.ErrorState errorState2 = vpnStateService.getErrorState();
            if (errorState2 != null) {
                if (errorState2 != VpnStateService.ErrorState.NO_ERROR) {
                    errorState = errorState2;
                }
                if (errorState != null) {
                    strongSwanVpnProvider.vpnProviderLog.log("Internal VPN error: " + errorState2);
                    // The specific error survives only as its enum name in the message; the error
                    // type passed is always GENERIC_ERROR.
                    strongSwanVpnProvider.processClientError(VpnClientError.GENERIC_ERROR, errorState2.name());
                }
            }
        }
    }
}
