package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * kotlin.collections array functions under the app's names.
 */
public final class ArrayUtils {

    public static <T> List<T> asList(T[] array) {
        // Wraps the array rather than copying it, so writes through either one show in the other.
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> toList(T[] array) {
        // Copies the array, so later changes to it do not show in the list.
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static <T> T first(T[] array) {
        // Throws NoSuchElementException on an empty array.
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        return kotlin.collections.ArraysKt.toCollection(array, destination);
    }

    public static <T> void fill(T[] array, T element) {
        kotlin.collections.ArraysKt.fill(array, element, 0, array.length);
    }

    /**
     * The caller keeps the result as an ArrayList and grows it, so a fresh ArrayList is built.
     */
    public static ArrayList<Integer> toMutableList(int[] array) {
        ArrayList<Integer> list = new ArrayList<>(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }
}
