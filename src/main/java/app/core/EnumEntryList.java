package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;

/**
 * The entries of an enum as kotlin's EnumEntries, over the array from values(). kotlin's own
 * list class is not public, so callers build this one.
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E>
        implements EnumEntries<E>, EnumValueList<E>, RandomAccess, Serializable {
    /**
     * The list reads this array directly, so it must not be changed after construction.
     */
    public final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    // An entry sits at its ordinal, so membership and position are one array read.
    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        int ordinal = ((Enum) element).ordinal();
        // The identity check rejects an entry of another enum with the same ordinal, e.g. ordinal
        // 1 of a different enum.
        return ordinal < entries.length && entries[ordinal] == element;
    }

    @Override
    public int indexOf(Object element) {
        return contains(element) ? ((Enum) element).ordinal() : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Entries are distinct, so the first and last index are always the same.
        return indexOf(element);
    }
}
