package app.core;

import android.os.SystemClock;

/**
 * Tracks the current analytics session: it starts when made, and restart begins a new one (as
 * after the identity is reset).
 */
public final class Tracker {
    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so a
     * duration is never negative.
     */
    public long sessionStartMillis = SystemClock.elapsedRealtime();

    public final long sessionDurationMillis() {
        return SystemClock.elapsedRealtime() - this.sessionStartMillis;
    }

    /** The current session's length so far, as the paywall's bundles request reports it. */
    public final long get() {
        return sessionDurationMillis();
    }

    /**
     * Resets the origin only; time already measured is not kept anywhere.
     */
    public final void restart() {
        this.sessionStartMillis = SystemClock.elapsedRealtime();
    }
}
