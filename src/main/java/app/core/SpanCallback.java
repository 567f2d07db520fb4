package app.core;

/**
 * Called for each emoji found in a text; collects the spans and hands back the result.
 */
public interface SpanCallback {
    boolean applyClickableSpan(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
