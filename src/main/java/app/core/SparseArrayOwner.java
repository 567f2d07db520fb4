package app.core;

import java.util.Iterator;

/**
 * Holds its items under int keys; iterating walks them in key order and may remove them.
 */
public final class SparseArrayOwner implements Iterable<Object> {
    public final IntKeyedArray<OwnedItem> sparseArray = new IntKeyedArray<>();

    @Override
    public Iterator<Object> iterator() {
        // A new iterator on every call, so two walks never share a position.
        return new ItemIterator(this);
    }
}
