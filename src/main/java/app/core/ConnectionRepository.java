package app.core;

import java.util.List;

/**
 * The VPN connection settings kept for the user: the domains that bypass the tunnel.
 */
public interface ConnectionRepository {
    /**
     * The domains routed outside the tunnel, as stored for the user.
     */
    List<String> getIgnoredDomains();
}
