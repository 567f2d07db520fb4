package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the server configuration and protocol chosen for the current connection; the connect
 * action sets them before the engine client starts.
 */
public final class VpnConfigurationManager {
    public static final Companion Companion = new Companion();
    /**
     * Created on first access, not at class load.
     */
    public static final Lazy instance = LazyKt.lazy(VpnConfigurationManager::new);

    public final VpnConfigSource vpnConfig = new VpnConfigSource();
    public final ProtocolConfigSource vpnProtocolConfig = new ProtocolConfigSource();

    public final void setServerConfiguration(SessionInfo sessionInfo) {
        // These are two separate flows, so readers can briefly see the new configuration with the
        // old protocol.
        this.vpnConfig.set(sessionInfo.configuration);
        this.vpnProtocolConfig.set(sessionInfo.protocol);
    }

    public static final class Companion {
    }
}
