package app.core;

/**
 * The VPN side of the analytics user properties, read at one moment: whether the phone-wide VPN
 * is on, the last network type and protocol (as text properties), the selected server, and the
 * connection attempt counts.
 */
public final class VpnStatsSnapshot {
    public final boolean isVpnEnabled;
    public final Statistic connectionType;
    public final String serverName;
    // Failed attempts.
    public final long secondaryUsage;
    // Successful connections.
    public final long primaryUsage;
    // All attempts, failed and successful.
    public final long totalUsage;
    /**
     * The protocol. It is kept apart from connectionType, which holds the network type.
     */
    public final Statistic providerType;

    /**
     * Counts come in as failed, successful, then total. Swapping the first two would report
     * failures as successes.
     */
    public VpnStatsSnapshot(boolean isVpnEnabled, Statistic connectionType, String serverName, long secondaryUsage, long primaryUsage, long totalUsage, Statistic providerType) {
        this.isVpnEnabled = isVpnEnabled;
        this.connectionType = connectionType;
        this.serverName = serverName;
        this.secondaryUsage = secondaryUsage;
        this.primaryUsage = primaryUsage;
        this.totalUsage = totalUsage;
        this.providerType = providerType;
    }
}
