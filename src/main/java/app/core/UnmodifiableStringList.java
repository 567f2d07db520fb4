/*
 * Read-only List view over a LazyStringList: reads and size go to the delegate, and iterators wrap
 * the delegate's own iterators. The LazyStringSource methods expose delegate.list without allowing
 * changes.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyStringSource, RandomAccess {
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // Elements must be Strings; anything else fails the cast with a ClassCastException.
        return (String) this.delegate.get(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Iterator iterator() {
        DelegateIterator iterator = new DelegateIterator();
        iterator.delegateIterator = this.delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int n) {
        DelegateListIterator iterator = new DelegateListIterator();
        iterator.delegateIterator = this.delegate.listIterator(n);
        return iterator;
    }

    @Override
    public final void addAll(ByteSequence element) {
        // Always throws, like the add, set and remove that AbstractList leaves unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List getUnmodifiableList() {
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public final Object getRawItem(int index) {
        // Returns the stored item from delegate.list directly, bypassing delegate.get.
        return this.delegate.list.get(index);
    }

    @Override
    public final LazyStringSource toReadOnly() {
        // Already read-only, so the view returns itself.
        return this;
    }
}
