package app.core;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The one shared empty, read-only set (Kotlin's emptySet()); equal to any other empty set.
 */
public final class Cr extends AbstractSet<Object> implements Serializable {
    public static final Cr e = new Cr();

    private Cr() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
