package app.core;

import java.util.AbstractList;

/**
 * Read-only list base: subclasses give get() and their size through c(); every write the
 * AbstractList base refuses.
 */
public abstract class M extends AbstractList {
    public abstract int c();

    @Override
    public final int size() {
        return c();
    }
}
