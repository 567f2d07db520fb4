package app.core;

/**
 * One emoji's entry in the emoji table: its code points and flags; flag 4 marks an emoji the
 * system font already draws, which gets no span.
 */
public final class EmojiMetadata {
    public final int[] codePoints;
    public final int flags;

    public EmojiMetadata(int[] codePoints, int flags) {
        this.codePoints = codePoints;
        this.flags = flags;
    }
}
