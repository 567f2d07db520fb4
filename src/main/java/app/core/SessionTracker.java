package app.core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The crash reporter's session tracker: counts started activities, so reports can tell whether
 * the app was in the foreground, for how long, and which screen was last shown; and delivers
 * session payloads, keeping those it cannot send in its store.
 */
public final class SessionTracker {
    public static final String SESSIONS_URL = "https://sessions.bugsnag.com";

    public final StorageInfo logger;
    public final SessionStore storage;
    // Null when the reporter has no delivery; sessions are then kept for later.
    public final com.bugsnag.android.a delivery;
    public int startedActivities;
    public long foregroundSince;
    public String contextActivity;

    public SessionTracker(StorageInfo logger, SessionStore storage, com.bugsnag.android.a delivery) {
        this.logger = logger;
        this.storage = storage;
        this.delivery = delivery;
    }

    public synchronized void onActivityStarted(String activityName) {
        // Post-increment: only the first started activity (count 0 to 1) starts the foreground
        // clock. Later starts leave it as it is.
        if (this.startedActivities++ == 0) {
            this.foregroundSince = SystemClock.elapsedRealtime();
        }
        // The latest started activity names the context, even after it stops.
        this.contextActivity = activityName;
    }

    public synchronized void onActivityStopped(String activityName) {
        // This keeps the count at 0 or above when a stop arrives without a matching start.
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

    /** Sends one session payload; a payload without an id is invalid and dropped. */
    public DeliveryStatus deliveryStatus(SessionEvent event) {
        // A null or empty id cannot name a session or a stored file, so this returns FAILURE
        // rather than UNDELIVERED.
        if (event.id == null || event.id.isEmpty()) {
            return DeliveryStatus.FAILURE;
        }
        if (this.delivery == null) {
            return DeliveryStatus.UNDELIVERED;
        }
        Map<String, String> headers = new HashMap<>();
        // The body is the JSON text from toJson.
        headers.put("Content-Type", "application/json");
        try {
            this.delivery.a(SESSIONS_URL, event, event.toJson(), headers);
            return DeliveryStatus.DELIVERED;
        } catch (RuntimeException e) {
            this.logger.warn("Session delivery failed: " + e);
            return DeliveryStatus.UNDELIVERED;
        }
    }
}
