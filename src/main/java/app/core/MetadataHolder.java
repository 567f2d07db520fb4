package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function3;

/**
 * The extra data crash reports carry, by section and key; observers hear of each addition.
 */
public final class MetadataHolder {
    public final Sections metadata = new Sections();
    /**
     * Copy-on-write, so observers can be added or removed while notifyAdded loops over a snapshot.
     */
    public final CopyOnWriteArrayList<Function3> observers = new CopyOnWriteArrayList<>();

    /**
     * Observers run in the order added; an exception from one stops the rest.
     */
    public void notifyAdded(String section, String key, Object value) {
        for (Function3 observer : observers) {
            observer.invoke(section, key, value);
        }
    }

    /** Section name to its key/value map. A null value removes the key. */
    public static final class Sections {
        public final Map<String, Map<String, Object>> store = new ConcurrentHashMap<>();

        public void addMetadata(String section, String key, Object value) {
            // The section map is made on first use even for a null value, so an empty section can
            // stay.
            Map<String, Object> entries = store.computeIfAbsent(section, s -> new ConcurrentHashMap<>());
            if (value == null) {
                entries.remove(key);
            } else {
                entries.put(key, value);
            }
        }

        public Object getMetadata(String section, String key) {
            Map<String, Object> entries = store.get(section);
            // Null for an unknown section or key.
            return entries != null ? entries.get(key) : null;
        }
    }
}
