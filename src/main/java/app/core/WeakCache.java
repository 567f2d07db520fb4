/*
 * Singleton with one shared static WeakHashMap; an entry goes away once its key is no longer
 * strongly reachable.
 */
package app.core;

import java.util.WeakHashMap;

public final class WeakCache {

    public static final WeakCache INSTANCE = new WeakCache();

    public static final WeakHashMap weakCache = new WeakHashMap<>();
}
