package app.core;

import com.caltarex.vpncore.data.VpnProviderType;

/**
 * A request to connect the VPN: which engine, with which configuration, and whether it is a
 * reconnect of a connection that dropped.
 */
public final class VpnConnectRequestIntentFactory {
    public final VpnProviderType providerType;
    public final VpnConfiguration configuration;
    public final boolean isReconnect;

    public VpnConnectRequestIntentFactory(VpnProviderType providerType, VpnConfiguration configuration, boolean isReconnect) {
        this.providerType = providerType;
        this.configuration = configuration;
        this.isReconnect = isReconnect;
    }

    @Override
    public String toString() {
        return "VpnConnectRequest(providerType=" + providerType + ", configuration=" + configuration + ", isReconnect=" + isReconnect + ")";
    }
}
