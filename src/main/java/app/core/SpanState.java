package app.core;

/**
 * State of one span match: bit flags that a matcher sets as it goes (bit 4: matched).
 */
public final class SpanState {
    public int flags;
}
