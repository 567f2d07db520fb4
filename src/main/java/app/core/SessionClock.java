package app.core;

/**
 * Counts app sessions: now() is the number of the session running now (SessionPreferences).
 */
public final class SessionClock {
    public long now() {
        // Not a time: the count of sessions so far.
        return SessionPreferences.INSTANCE.getSessionCount();
    }
}
