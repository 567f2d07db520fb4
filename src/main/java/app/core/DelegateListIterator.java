/*
 * Exposes a ListIterator read-only: moves and index queries go to delegateIterator, while set and
 * add throw, as remove already does in DelegateIterator.
 */
package app.core;

import java.util.ListIterator;

/** Read-only list iterator over delegateIterator, a ListIterator (UnmodifiableStringList hands it out). */
public final class DelegateListIterator extends DelegateIterator implements ListIterator {
    /**
     * Casts on each call, so delegateIterator must hold a ListIterator or any move here throws
     * ClassCastException.
     */
    private ListIterator list() {
        return (ListIterator) delegateIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return list().hasPrevious();
    }

    @Override
    public final Object previous() {
        return list().previous();
    }

    @Override
    public final int nextIndex() {
        return list().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return list().previousIndex();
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
