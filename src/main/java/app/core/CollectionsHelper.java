package app.core;

import java.util.Collection;

/**
 * Collection helpers of the compiled Kotlin code (CollectionsKt).
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A plain Iterable's size is unknown without iterating it, so the caller's fallback is
        // used.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** Adds every element of the iterable to the collection; true when the collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static void throwIndexOverflow() {
        // Always throws, with the same exception type and message as Kotlin's own
        // throwIndexOverflow.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
