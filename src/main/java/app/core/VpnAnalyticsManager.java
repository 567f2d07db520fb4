package app.core;

/**
 * Analytics of VPN sessions: the dispatcher that sends connection events, and the session being
 * measured (what was connected and since when).
 */
public final class VpnAnalyticsManager {
    public static final Companion Companion = new Companion();
    public static final VpnAnalyticsManager instance = new VpnAnalyticsManager();

    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public SessionInfo sessionInfo;
    public long sessionStartedAt = -1L;

    // Drops the previous session so its numbers are not carried into the next connect.
    public final void reset() {
        this.sessionInfo = null;
        this.sessionStartedAt = -1L;
    }

    public final void trackSession(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        this.sessionStartedAt = System.currentTimeMillis();
    }

    public static final class Companion {
    }
}
