// Stand-in for Play Billing's internal immutable list com.google.android.gms.internal.play_billing.zzai
// (zzj copies a collection, zzk is the empty list).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public final class zzai<E> extends AbstractList<E> implements RandomAccess {
    private static final zzai<Object> EMPTY = new zzai<>(new Object[0]);

    private final Object[] items;

    private zzai(Object[] items) {
        this.items = items;
    }

    /** An unmodifiable copy; null elements are refused, as the billing library does. */
    public static <E> zzai<E> zzj(Collection<? extends E> collection) {
        Object[] copy = collection.toArray();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new zzai<>(copy);
    }

    @SuppressWarnings("unchecked")
    public static <E> zzai<E> zzk() {
        return (zzai<E>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
