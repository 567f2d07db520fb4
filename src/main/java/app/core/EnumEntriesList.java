/*
 * Presents an array of enum constants as a read-only kotlin EnumEntries list. Lookups use an
 * element's ordinal directly as its index, so they depend on the array holding the constants in
 * ordinal order. As a result get, contains, indexOf and lastIndexOf each do one array access and
 * never scan.
 */
package app.core;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        IntrinsicsShortcuts.m(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        if (!(element instanceof Enum)) {
            found = false;
        } else {
            Enum entry = (Enum) element;
            IntrinsicsShortcuts.m(entry, "element");
            // getOrNull yields null for an ordinal beyond the array, so a constant of some other
            // enum is reported absent rather than throwing.
            found = ((Enum) ArraysKt.getOrNull(this.entries, entry.ordinal())) == entry;
        }
        return found;
    }

    @Override
    public final Object get(int i) {
        Enum[] values = this.entries;
        int length = values.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(StringConcatHelper.h(i, "index: ", ", size: ", length));
        }
        return values[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        IntrinsicsShortcuts.m(entry, "element");
        int ordinal = entry.ordinal();
        // Example: entries [A, B, C], element B has ordinal 1 and entries[1] is B, so 1 is
        // returned; a constant of another enum at ordinal 1 gives -1.
        return ((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        IntrinsicsShortcuts.m(entry, "element");
        // Each constant occurs once in an ordinal-ordered array, so its last index equals its
        // first.
        return indexOf(entry);
    }
}
