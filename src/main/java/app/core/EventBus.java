package app.core;

/**
 * Posts app-level events; bus is the shared Analytics they go to.
 */
public final class EventBus {
    /**
     * Resolved when the EventBus is built; every instance points at the same shared Analytics.
     */
    public final Analytics bus = Analytics.Companion.getInstance();
}
