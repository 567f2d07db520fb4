package app.core;

/**
 * Marks the events of the connect flow (server resolving, connect and service-start requests).
 */
public interface ResolveEvent {
}
