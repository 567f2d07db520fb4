package app.core;

/**
 * The emoji loader as the input connection reads it: the one instance once it is set up, its load
 * state (1 once the emoji metadata has loaded) and that metadata.
 */
public final class EmojiSupport {
    public static volatile EmojiSupport instance;
    public volatile int loadState;
    public EmojiMetadata metadata;

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiSupport is not initialized.");
        }
        return support;
    }

    public int getLoadState() {
        return loadState;
    }
}
