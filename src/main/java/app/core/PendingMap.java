package app.core;

import java.util.HashMap;

/**
 * The entries waiting to be handled, by key.
 */
public final class PendingMap extends HashMap<Object, Object> {
}
