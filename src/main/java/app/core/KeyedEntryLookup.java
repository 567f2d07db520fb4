package app.core;

/**
 * A lookup that gives the entry (LookupEntry) kept for a key; CallbackDispatcher's kind 3 maps its argument
 * through the target's lookup. No file of the tree builds that kind, so this holds only what that
 * line reads.
 */
public interface KeyedEntryLookup {
    /** The entry for key. */
    Object j(Object key);
}
