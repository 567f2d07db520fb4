/*
 * Fixed-length view over a contiguous range of another list. View index i reads backing index
 * fromIndex + i.
 */
package app.core;

import java.util.RandomAccess;

public final class SubList extends AbstractListBase implements RandomAccess {
    public final AbstractListBase list;
    public final int fromIndex;
    public final int size;

    public SubList(AbstractListBase list, int fromIndex, int toIndex) {
        super();
        this.list = list;
        this.fromIndex = fromIndex;
        // The range is checked against the backing list's size only once, here. size never changes
        // afterwards, so fromIndex 2 and toIndex 5 give size 3, and get(0) reads list.get(2).
        CoreUtils.checkRangeIndexes(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        // The index is bounded by the view's size, not by the backing list's size.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(HashCombiner.concat(index, "index: ", ", size: ", size));
        }
        return list.get(fromIndex + index);
    }
}
