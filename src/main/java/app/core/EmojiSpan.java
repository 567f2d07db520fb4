package app.core;

/**
 * Marks the range of one emoji in a text with the table entry it was matched to.
 */
public final class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
