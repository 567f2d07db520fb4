package app.core;

/**
 * A country's two flag drawables, the small one first; the flag map's values are read as this.
 */
public class FlagIconPair {
    /**
     * Both are drawable resource ids; nothing here checks that they exist.
     */
    public final int smallResId;
    public final int defaultResId;

    public FlagIconPair(int smallResId, int defaultResId) {
        this.smallResId = smallResId;
        this.defaultResId = defaultResId;
    }
}
