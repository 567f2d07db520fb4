package app.core;

import java.util.Iterator;

/**
 * The failure of a scope close that finds scoped instances still registered for it.
 */
public final class ClosedScopeErrors {
    private ClosedScopeErrors() {
    }

    // Names the first of the instances left, which the iterator is about to give.
    public static IllegalStateException f(Iterator iterator) {
        // Call only while the iterator has an element left, or next() throws
        // NoSuchElementException.
        return new IllegalStateException("Scoped instance left in a closed scope: " + iterator.next());
    }
}
