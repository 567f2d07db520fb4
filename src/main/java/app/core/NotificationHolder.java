package app.core;

import kotlin.Unit;

/**
 * Session events for the main activity: each posted event (the login session expired) makes it
 * send the user to login and then to profile settings.
 */
public final class NotificationHolder {
    public static final Companion Companion = new Companion();
    /**
     * One channel for the whole process, shared by every poster and by the main activity.
     */
    public static final EventChannel events = new EventChannel();

    /** Posts a session-expired event; false when too many are already waiting. */
    public static boolean postSessionExpired() {
        // Never waits; it returns false instead of blocking when the channel is full.
        return events.tryPost(Unit.INSTANCE);
    }

    public static final class Companion {
        /**
         * Gives callers the same shared channel through Companion.
         */
        public EventChannel getEvents() {
            return events;
        }
    }
}
