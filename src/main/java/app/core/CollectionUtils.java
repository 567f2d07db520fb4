package app.core;

import java.util.List;
import java.util.Set;

/**
 * kotlin.collections list and set builders under the app's names.
 */
public final class CollectionUtils {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * A fixed-size list view that writes through to the array.
     */
    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        // Returns a new list, so later changes to the iterable do not show in it.
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Duplicates collapse to one element, and the first-seen order is kept.
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static void throwIndexOverflow() {
        // Always throws ArithmeticException; it is called when an Int index would overflow.
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
