package app.core;

/**
 * Creates the event channels view models hand their one-off events to.
 */
public final class EventChannels {
    private EventChannels() {
    }

    public static EventChannel create() {
        // A new channel on every call; a view model keeps its own instead of calling again.
        return new EventChannel();
    }
}
