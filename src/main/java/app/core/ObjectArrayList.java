/*
 * Array-backed random-access list. size counts the used slots at the front of elements, and any
 * slots past it are spare capacity. Every mutator calls ensureMutable first and increments
 * modCount afterwards. withCapacity copies into a new list with the requested capacity. The shared
 * EMPTY instance is made immutable in the static initializer.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractStringList implements RandomAccess {
    /**
     * Slots 0 to size-1 hold the list. elements.length is the capacity and can be larger than
     * size.
     */
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * Valid indexes run from 0 to size-1, so an empty list rejects every index.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(HashCombiner.indexMessage(index, "Index:", ", Size:").append(size).toString());
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object old = elements[index];
        elements[index] = element;
        modCount++;
        return old;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        if (size == elements.length) {
            // A full list of 4 grows to 4*3/2+1 = 7 slots. The +1 lets a zero-length array grow to
            // 1.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Unlike checkIndex, index == size is accepted here and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(HashCombiner.indexMessage(index, "Index:", ", Size:").append(size).toString());
        }

        if (size < elements.length) {
            // Shifts the tail one slot right in place. When index == size, zero elements are
            // copied.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            int newCapacity = HashCombiner.growCapacity(size, 3, 2, 1);
            Object[] newElements = new Object[newCapacity];

            // Copies the prefix unchanged and the suffix shifted by one, which leaves slot index
            // free for the new element.
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);

        Object old = elements[index];

        if (index < size - 1) {
            // Closes the gap by shifting the tail left. This is skipped when the last element is
            // removed.
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }

        size--;
        modCount++;
        return old;
    }

    @Override
    public final CopyOnWriteList withCapacity(int capacity) {
        // A capacity equal to size is allowed. A smaller capacity would drop live elements, so it
        // throws.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(elements, capacity), this.size);
    }

    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);

    static {
        // Marks the shared instance immutable; each mutator calls ensureMutable before it touches
        // the array.
        EMPTY.mutable = false;
    }
}
