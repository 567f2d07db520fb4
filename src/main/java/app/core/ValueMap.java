/*
 * Map that also exposes one object through unwrap().
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ValueMap extends Map, KMappedMarker {
    Object unwrap();
}
