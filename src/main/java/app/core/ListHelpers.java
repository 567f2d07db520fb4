package app.core;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers as Kotlin's collection functions have them.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * An empty list throws rather than giving null, matching Kotlin's first().
     */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
