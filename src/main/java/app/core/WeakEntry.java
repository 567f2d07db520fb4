package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * One entry of the weak-keyed trace table: the token is held weakly, so a token that is garbage
 * collected drops its entry (it is enqueued and expunged). Entries of one bucket form a chain
 * through next.
 */
public final class WeakEntry extends WeakReference<Object> {
    /**
     * The hash is kept because the token may already be collected when the entry is expunged, and
     * it still locates the bucket.
     */
    public final int hash;
    public final Enum<?> tag;
    public final Trace trace;
    public WeakEntry next;
    // When the token's trace should end if the token is collected first; -1 = not set.
    public long stopTime = -1L;

    public WeakEntry(Object token, ReferenceQueue<Object> queue, int hash, Enum<?> tag, Trace trace) {
        super(token, queue);
        this.hash = hash;
        this.tag = tag;
        this.trace = trace;
    }

    /** The entry of this chain for the same token instance and an equal tag, or null. */
    public WeakEntry find(Object token, Enum<?> tag) {
        for (WeakEntry entry = this; entry != null; entry = entry.next) {
            // The token is compared by identity and the tag by equals, so an equal but different
            // token object does not match.
            if (entry.get() == token && Objects.equals(entry.tag, tag)) {
                return entry;
            }
        }
        return null;
    }
}
