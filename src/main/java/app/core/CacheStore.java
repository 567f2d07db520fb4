package app.core;

/**
 * The event store an upload bundle reads pending events from.
 */
public interface CacheStore {
}
