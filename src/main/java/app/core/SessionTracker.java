package app.core;

import android.os.SystemClock;

/**
 * The crash reporter's session tracker: counts started activities, so reports can tell whether
 * the app was in the foreground, for how long, and which screen was last shown.
 */
public final class SessionTracker {
    public int startedActivities;
    public long foregroundSince;
    public String contextActivity;

    public synchronized void onActivityStarted(String activityName) {
        if (this.startedActivities++ == 0) {
            this.foregroundSince = SystemClock.elapsedRealtime();
        }
        this.contextActivity = activityName;
    }

    public synchronized void onActivityStopped(String activityName) {
        if (this.startedActivities > 0) {
            this.startedActivities--;
        }
    }

    public synchronized boolean isInForeground() {
        return this.startedActivities > 0;
    }

    // 0 while in the background, so a background crash reports no foreground time.
    public synchronized long getDurationInForegroundMs() {
        return isInForeground() ? SystemClock.elapsedRealtime() - this.foregroundSince : 0L;
    }
}
