package app.core;

/**
 * Analytics of VPN sessions: the dispatcher that sends connection events, and the session being
 * measured (what was connected and since when). It is the connection manager's SessionState, the
 * analytics the permission callback starts session tracking on.
 */
public final class VpnAnalyticsManager extends SessionState {
    public static final Companion Companion = new Companion();
    /**
     * Built at class load, so the container must be set up before this class is first used.
     */
    public static final VpnAnalyticsManager instance = new VpnAnalyticsManager();

    public final EventDispatcher eventDispatcher;
    /**
     * -1 means no session is tracked; trackSession stores wall-clock ms.
     */
    public long sessionStartedAt = -1L;

    public VpnAnalyticsManager() {
        this(new EventDispatcher());
    }

    private VpnAnalyticsManager(EventDispatcher eventDispatcher) {
        // Session reports name the network type, so they read the container's network monitor.
        super(new SupervisedCoroutineScope(DispatcherDefaults.IO), eventDispatcher,
                ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(NetworkInfoProvider.class), null));
        this.eventDispatcher = eventDispatcher;
    }

    // Drops the previous session so its numbers are not carried into the next connect.
    public final void reset() {
        this.sessionInfo = null;
        this.sessionStartedAt = -1L;
    }

    public final void trackSession(SessionInfo sessionInfo) {
        // Replaces any session already tracked without reporting it.
        this.sessionInfo = sessionInfo;
        this.sessionStartedAt = System.currentTimeMillis();
    }

    public static final class Companion {
    }
}
