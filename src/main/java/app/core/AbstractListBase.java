package app.core;

import java.util.AbstractList;

/**
 * A read-only list that Kotlin code writes with a size property (kotlin's AbstractList):
 * size() reads getSize().
 */
public abstract class AbstractListBase extends AbstractList {
    public abstract int getSize();

    /**
     * Final, so a subclass reports its size only through getSize.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
