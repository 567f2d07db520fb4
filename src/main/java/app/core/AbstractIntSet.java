package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractIntSet extends AbstractSet implements Set, CollectionMarker {
    @Override
    public final int size() {
        return sizeOf();
    }

    public abstract int sizeOf();
}
