package app.core;

import java.util.AbstractList;

/**
 * Base of the message lists (ObjectArrayList, LazyStringList): a list that a message can freeze,
 * after which every change throws.
 */
public abstract class AbstractStringList extends AbstractList implements CopyOnWriteList {
    public boolean mutable = true;

    /**
     * Every change must call this first; once mutable is false, changes throw
     * UnsupportedOperationException.
     */
    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
