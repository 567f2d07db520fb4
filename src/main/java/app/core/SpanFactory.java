package app.core;

/**
 * Makes the span an emoji is marked with.
 */
public final class SpanFactory {
    /**
     * A new span on every call, so no two emoji share a span.
     */
    public EmojiSpan createSpan(EmojiMetadata metadata) {
        return new EmojiSpan(metadata);
    }
}
