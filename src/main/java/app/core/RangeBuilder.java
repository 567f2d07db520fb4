package app.core;

/**
 * The indexes a BuilderState records while it parses a range; -1 while one is not yet set.
 */
public final class RangeBuilder {
    /**
     * No checks here: nothing keeps start before end or the indexes inside the text.
     */
    public int startIndex;
    public int endIndex;
    public int minIndex;
    public int maxIndex;
    public int lastIndex;
}
