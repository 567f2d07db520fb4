package app.core;

/**
 * A LinkSpan click action of type 2 and above.
 */
public interface SpanCommand {
    void invoke();
}
