package app.core;

/**
 * What the settings screen and the connection reports ask the network state: whether the VPN
 * tunnel is up, and whether any network is there at all.
 */
public interface NetworkMonitor {
    /**
     * Reports the tunnel, while isAvailable reports any network, so the two can differ.
     */
    boolean isConnected();

    boolean isAvailable();
}
