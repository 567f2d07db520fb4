package app.core;

/**
 * A lifecycle that is moved by the events it is handed (LifecycleRegistry's role): the service
 * lifecycle dispatcher posts each event to it.
 */
public interface EventRegistry {
    void handleLifecycleEvent(LifecycleEvent event);
}
