package app.core;

/**
 * One entry of a KeyedEntryLookup: the value e it holds for its key.
 */
public final class LookupEntry {
    public final Object e;

    /**
     * e is final, so a different value needs a new entry.
     */
    public LookupEntry(Object e) {
        this.e = e;
    }
}
