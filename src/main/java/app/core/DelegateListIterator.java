package app.core;

import java.util.ListIterator;

/** Read-only list iterator over delegateIterator (UnmodifiableStringList hands it out). */
public final class DelegateListIterator implements ListIterator {
    public ListIterator delegateIterator;

    @Override
    public final boolean hasNext() {
        return delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        return delegateIterator.next();
    }

    @Override
    public final boolean hasPrevious() {
        return delegateIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return delegateIterator.previous();
    }

    @Override
    public final int nextIndex() {
        return delegateIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegateIterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
