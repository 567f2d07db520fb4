package app.core;

/**
 * A request waiting on a RequestToken; KoinDefinitionFactory kind 14 only checks it is there.
 */
public interface PendingRequest {
}
