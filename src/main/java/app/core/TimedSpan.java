package app.core;

/**
 * A traced span whose end a SpanListener is told about.
 */
public interface TimedSpan {
}
