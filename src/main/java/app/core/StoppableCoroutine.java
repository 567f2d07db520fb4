package app.core;

/**
 * The key type of the heartbeat component the messaging client gets deferred.
 */
public interface StoppableCoroutine {
}
