package app.core;

import java.util.Iterator;

/**
 * Read-only iterator over delegateIterator (UnmodifiableStringList hands it out);
 * DelegateListIterator adds the list moves.
 */
public class DelegateIterator implements Iterator {
    /**
     * This must be set before first use; hasNext and next throw NullPointerException while it is
     * null.
     */
    public Iterator delegateIterator;

    @Override
    public final boolean hasNext() {
        return delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        return delegateIterator.next();
    }

    @Override
    public final void remove() {
        // Always refuses, so the wrapped collection never changes through this iterator.
        throw new UnsupportedOperationException();
    }
}
