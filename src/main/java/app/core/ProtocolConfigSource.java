package app.core;

import com.caltarex.vpncore.data.VpnProviderType;

/**
 * The protocol (IPsec or Shadowsocks) of the connection being made or held.
 */
public final class ProtocolConfigSource {
    /**
     * Null until the first set. A state flow holds one value, so each set replaces the last
     * protocol.
     */
    public final MutableStateHolder state = StateFlows.mutableStateFlow(null);

    public final VpnProviderType get() {
        return (VpnProviderType) this.state.getValue();
    }

    // The "vpntype" the connection reports send: the provider's name, empty before any connect.
    public final String getProviderName() {
        VpnProviderType providerType = get();
        return providerType == null ? "" : providerType.getProviderName();
    }

    public final void set(VpnProviderType providerType) {
        this.state.setValue(providerType);
    }
}
