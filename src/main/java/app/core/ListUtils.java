/*
 * Returns a list's first element, as Kotlin's first() does.
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers (Kotlin's first()).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        // An empty list throws NoSuchElementException here instead of the index error get(0) would
        // raise.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
