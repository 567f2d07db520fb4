package app.core;

import com.caltarex.vpncore.data.VpnProviderType;

/**
 * A request to connect the VPN, as the notification-permission path builds it: which engine, with
 * which configuration, and the session mode (see SessionInfo), handed to VpnConnectAction.
 */
public final class VpnConnectRequestIntentFactory extends SessionInfo {
    public VpnConnectRequestIntentFactory(VpnProviderType providerType, VpnConfiguration configuration, boolean mode) {
        // All state lives in SessionInfo; this class adds only the text form.
        super(providerType, configuration, mode);
    }

    @Override
    public String toString() {
        // The protocol field is printed as providerType, the name it is built with.
        return "VpnConnectRequest(providerType=" + protocol + ", configuration=" + configuration + ", mode=" + mode + ")";
    }
}
