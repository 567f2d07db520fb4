package app.core;

import java.util.Map;

/**
 * A Map that also offers unwrap().
 */
public interface ValueMap extends Map, KotlinMarker {
    Object unwrap();
}
