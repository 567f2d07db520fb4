package app.core;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers of the navigation code (kotlin's first()).
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Object first(List list) {
        // An empty list throws NoSuchElementException, not the IndexOutOfBoundsException that
        // get(0) would throw.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
