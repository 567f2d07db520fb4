/*
 * Abstract random-access list type that adds removal by index and a capacity reservation to its
 * base list.
 */
package app.core;

import java.util.RandomAccess;

public abstract class IntList
extends AbstractStringList
implements RandomAccess,
CopyOnWriteList {
    public abstract void removeAt(int index);

    public abstract void ensureCapacity(int capacity);
}
