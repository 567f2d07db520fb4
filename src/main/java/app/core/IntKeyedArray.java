package app.core;

/**
 * Values kept under int keys in two parallel arrays sorted by key. Removing a value puts the
 * AppUtils.lock marker in its slot and sets garbage; compacting drops the marked slots.
 */
public final class IntKeyedArray<E> {
    /**
     * keys and values share indexes, and only the first size slots are in use.
     */
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public IntKeyedArray() {
        this(10);
    }

    /**
     * A negative capacity throws NegativeArraySizeException.
     */
    public IntKeyedArray(int initialCapacity) {
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    /** The count of values, after dropping the slots marked as removed. */
    public int size() {
        if (garbage) {
            AppUtils.compactElements(this);
        }
        return size;
    }

    /** The value in slot index, counted after dropping the removed slots. */
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (garbage) {
            AppUtils.compactElements(this);
        }
        // index must be below size(); it counts compacted slots, not keys.
        return (E) values[index];
    }
}
