package app.core;

import com.caltarex.vpncore.data.VpnProviderType;

/**
 * One connect request: which engine (protocol), the configuration to connect with, and whether
 * it reconnects an earlier session (mode).
 */
public class SessionInfo {
    public final VpnProviderType protocol;
    public final VpnConfiguration configuration;
    /**
     * True for a reconnect. The fields are final, so one SessionInfo describes one request and
     * never changes.
     */
    public final boolean mode;

    public SessionInfo(VpnProviderType protocol, VpnConfiguration configuration, boolean mode) {
        this.protocol = protocol;
        this.configuration = configuration;
        this.mode = mode;
    }

    public final VpnProviderType getProviderType() {
        return this.protocol;
    }

    public final VpnConfiguration getVpnConfiguration() {
        return this.configuration;
    }
}
