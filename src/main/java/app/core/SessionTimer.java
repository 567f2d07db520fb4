package app.core;

import android.os.SystemClock;

/**
 * Times the current session of a screen: from when it is made or restarted, on the monotonic
 * clock, so clock changes do not bend it.
 */
public final class SessionTimer {
    private long startedAt = SystemClock.elapsedRealtime();

    public synchronized void restart() {
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized long elapsedMillis() {
        // elapsedRealtime keeps counting through deep sleep, so time asleep counts toward the
        // session.
        return SystemClock.elapsedRealtime() - this.startedAt;
    }
}
