package app.core;

import java.util.HashMap;

/**
 * A plain key-value map; the action mode callback wrapper caches one Menu per MenuBuilder in it.
 */
public final class SimpleMap extends HashMap<Object, Object> {
}
