package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The analytics state of the current VPN session: the attempt being timed (its id, source, start
 * and phase timings), the connected session (started/paused times and time accumulated), and the
 * reporter that sends it. Its coroutines run in scope.
 */
public class SessionState {
    public final CoroutineScope scope;
    public final EventDispatcher reporter;
    // Gives the network type the session runs over (a NetworkConnectivityMonitor).
    public final Object connectivityMonitor;
    public final VpnPreferences vpnPreferences = VpnPreferences.INSTANCE;
    public final ConnectionTimings timings = new ConnectionTimings();
    // The same timings, under the name the report path finishes them by.
    public final ConnectionTimings statsTracker = timings;

    public String connectionId;
    public String rawSource;
    public boolean wasReconnect;
    /**
     * Boxed Long: null means no attempt has started yet. SessionTrackingBlock sets it together
     * with connectionId.
     */
    public Long startTime;
    public SessionInfo sessionInfo;
    public SessionInfo pendingSession;
    public SessionInfo payload;
    public int activeCount;
    /**
     * startedAt and pausedAt stay null until set. accumulatedMs is the connected time gathered
     * before the current start.
     */
    public Long startedAt;
    public Long pausedAt;
    public long accumulatedMs;
    public boolean isActive;
    public Long lastReportedAt;

    public SessionState(CoroutineScope scope, EventDispatcher reporter, Object connectivityMonitor) {
        this.scope = scope;
        this.reporter = reporter;
        this.connectivityMonitor = connectivityMonitor;
    }
}
