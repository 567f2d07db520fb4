package app.core;

/**
 * Receives an activity's window layout each time WindowLayoutConsumer translates a new one.
 */
public interface LayoutInfoConsumer {
    void accept(WindowLayoutState state);
}
