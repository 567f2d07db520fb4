package app.core;

/**
 * One emoji's entry in the emoji table: its code points and flags; flag 4 marks an emoji the
 * system font already draws, which gets no span.
 */
public final class EmojiMetadata {
    public final int[] codePoints;
    public final int flags;
    /** The metadata the emoji was read from; its table carries the metadata version. */
    public Metadata reader;

    public EmojiMetadata(int[] codePoints, int flags) {
        this.codePoints = codePoints;
        this.flags = flags;
    }
}
