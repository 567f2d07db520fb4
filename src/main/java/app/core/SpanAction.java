package app.core;

/**
 * What a LinkSpan runs when its text is clicked.
 */
public interface SpanAction {
    /**
     * Takes no argument, so the action must hold whatever it acts on.
     */
    void invoke();
}
