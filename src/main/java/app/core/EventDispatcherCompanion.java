package app.core;

/**
 * EventDispatcher's static side: maps a raw connect source to its analytics source.
 */
public final class EventDispatcherCompanion {
    public ConnectionEventSource sourceFor(String source) {
        // An instance method over the static one, so callers holding the companion reach it.
        return EventDispatcher.sourceFor(source);
    }
}
