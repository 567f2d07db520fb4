package app.core;

/**
 * The app's one VPN connection manager and the process-wide network state around it.
 */
public final class NetworkUtils {
    public static final NetworkUtils INSTANCE = new NetworkUtils();
    /**
     * Another name for the same object; INSTANCE and current() return it too.
     */
    public static final NetworkUtils instance = INSTANCE;
    // A speed test right after a VPN state change would measure a tunnel still settling.
    private static final long SETTLE_TIME_MS = 5_000L;
    private static VpnConnectionManager connectionManager;

    private NetworkUtils() {
    }

    public static NetworkUtils current() {
        return INSTANCE;
    }

    /**
     * Fetched on first use and then kept, with synchronized so that racing threads share one
     * manager. A null result is fetched again on the next call.
     */
    public static synchronized VpnConnectionManager getConnectionManager() {
        if (connectionManager == null) {
            connectionManager = VpnServiceHolder.getInstance();
        }
        return connectionManager;
    }

    /** Lets go of the activity the manager showed its dialogs in, once the app's UI is gone. */
    public static synchronized void release() {
        if (connectionManager != null) {
            // Only the activity reference is dropped; the manager itself stays cached.
            connectionManager.activityRef = null;
        }
    }

    /** Whether the VPN state changed so recently that network work should wait a little. */
    public static synchronized boolean shouldDelayStart() {
        // This does not create the manager, so before the first getConnectionManager call the
        // answer is always false. A time of 0 means no state change has been recorded.
        if (connectionManager == null || connectionManager.lastStateTime == 0L) {
            return false;
        }
        // For example, a change 3,000 ms ago gives 3,000 < 5,000, so wait; at 5,000 ms or more,
        // don't.
        return System.currentTimeMillis() - connectionManager.lastStateTime < SETTLE_TIME_MS;
    }
}
