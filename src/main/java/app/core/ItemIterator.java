/*
 * Walks the owner's sparse array slot by slot. remove nulls the item's value, puts the
 * AppUtils.lock marker in that slot and sets the array's garbage flag, instead of shifting any
 * entries.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ItemIterator implements Iterator, KMappedMarker {
    public boolean canRemove;
    public final SparseArrayOwner owner;
    public int index;


    public ItemIterator(SparseArrayOwner owner) {
        this.owner = owner;
        // Starts before the first slot, so the first next() moves to index 0.
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < owner.sparseArray.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ++index;
        canRemove = true;
        return owner.sparseArray.get(index);
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // A remove is allowed only once per next(). A second call without next() in between
        // throws, because canRemove is cleared at the end.
        IntKeyedArray sparseArray = this.owner.sparseArray;
        ((OwnedItem) sparseArray.get(index)).value = (null);
        int index = this.index;
        // The slot is marked and the garbage flag set only if the slot is not already marked.
        if (sparseArray.values[index] != AppUtils.lock){
            sparseArray.values[index] = (AppUtils.lock);
            sparseArray.garbage = (true);
        }

        --this.index;
        this.canRemove = false;
    }
}
