package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists that nobody can change afterwards.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** An unmodifiable copy of the elements; later changes to the array do not show through. */
    @SafeVarargs
    public static <T> List<T> immutableListOf(T... elements) {
        // Copying first means later writes to the caller's array cannot show through; asList alone
        // would let them.
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }
}
