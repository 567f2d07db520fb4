package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The primitives of a keyset: the entry lists by output prefix (as StateFlowHolder2's builder
 * fills them) and the primary entry, which may be missing.
 */
public final class PrimitiveSet {
    public final ConcurrentHashMap primitives;
    public final PrimitiveEntry primary;

    public PrimitiveSet(ConcurrentHashMap primitives, PrimitiveEntry primary) {
        this.primitives = primitives;
        this.primary = primary;
    }
}
