/*
 * Abstract base for sets whose size() always comes from the subclass's sizeOf.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIntSet extends AbstractSet implements Set, KMappedMarker {
    @Override
    public final int size() {
        return sizeOf();
    }

    /**
     * Backs the final size(), so each subclass reports its element count here.
     */
    public abstract int sizeOf();
}
