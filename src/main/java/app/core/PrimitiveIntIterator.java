package app.core;

import java.util.Iterator;

/**
 * Iterator over ints: a() gives the next value unboxed, next() the same value boxed.
 */
public abstract class PrimitiveIntIterator implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        // Each call draws one value through a(), so mixing next() and a() advances the iterator
        // once per call.
        return a();
    }
}
