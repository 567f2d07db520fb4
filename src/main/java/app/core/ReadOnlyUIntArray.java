/*
 * Read-only Collection view over an int array whose members are matched as UnsignedInt values.
 * Membership tests unbox each candidate and scan the array linearly. Size, emptiness, hashing and
 * text come straight from the array, iteration goes to IndexedIterator, and every mutating method
 * throws UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyUIntArray implements Collection, KMappedMarker {
    /**
     * The constructor keeps the array by reference without copying it, so later writes to that
     * array show through this view.
     */
    public final int[] storage;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array is rejected before the helper runs.
        NullChecks.checkNotNull(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not an UnsignedInt, including null or an Integer with a matching value,
        // is never contained.
        if (!(o instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) o).value;
        int[] values = this.storage;
        int length = values.length;
        int index = 0;
        // Linear scan: index ends at the first matching position or at -1. For example, 7 in {3,
        // 7, 7} stops at 1. Values are compared as raw int bits, so unsigned equality is exact.
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == values[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        NullChecks.checkNotNull(elements, "elements");
        // An empty argument counts as contained in any array, even an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            // Each element is scanned on its own, so duplicates are checked again. The first
            // element that is not an UnsignedInt, or is absent, ends the check with false.
            if (!(element instanceof UnsignedInt)) {
                return false;
            }
            int value = ((UnsignedInt) element).value;
            int[] values = this.storage;
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (value == values[index]) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ReadOnlyUIntArray && NullChecks.areEqual(this.storage, ((ReadOnlyUIntArray) o).storage);
    }

    @Override
    public final int hashCode() {
        // The hash depends on array contents: {1, 2} gives (31 + 1) * 31 + 2 = 994.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(storage, 6);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final String toString() {
        // Values are printed as signed ints, so unsigned values of 2^31 or more appear negative
        // here.
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }
}
