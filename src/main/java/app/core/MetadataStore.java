/*
 * Keeps metadata as a two-level map from section name to a map of key to value. setValue adds,
 * merges or removes one entry and drops sections left empty; putAll applies setValue per entry.
 * copy duplicates the outer map and each section. Equality and hashing use only the map, and
 * streaming hands the map to the ValueStreamer.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MetadataStore
implements JsonStreamable {
    public final ValueStreamer keyTracker;
    public final Map store;

    /**
     * The int argument is ignored; the store starts as an empty ConcurrentHashMap.
     */
    public MetadataStore(int n) {
        this(new ConcurrentHashMap());
    }

    public MetadataStore(Map map) {
        this.store = map;
        this.keyTracker = new ValueStreamer();
    }

    public final ConcurrentHashMap deepCopyStore() {
        // Copies the outer map, then replaces each section with its own copy, so every section
        // value must be a Map.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(this.store);
        for (Map.Entry entry : (Set<Map.Entry>) this.store.entrySet()) {
            concurrentHashMap.put(entry.getKey(), new ConcurrentHashMap((Map)entry.getValue()));
        }
        return concurrentHashMap;
    }

    public final MetadataStore copy() {
        ConcurrentHashMap concurrentHashMap = this.deepCopyStore();
        MetadataStore metadataStore = new MetadataStore(concurrentHashMap);
        metadataStore.keyTracker.keys = CollectionUtils.toSet(this.keyTracker.keys);
        return metadataStore;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MetadataStore)) {
            return false;
        }
        MetadataStore other = (MetadataStore)object;
        // keyTracker is not compared, so stores with equal maps are equal whatever keys they
        // track.
        return Checks.areEqual(this.store, other.store);
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }

    public final void putAll(String feature, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            this.setValue(feature, key, value);
        }
    }

    public final void setValue(String feature, String key, Object value) {
        Map section;
        Map store = this.store;
        if (value == null) {
            Map existingSection = (Map)store.get(feature);
            if (existingSection != null) {
                existingSection.remove(key);
            }
            // A section left empty by the removal is dropped from the store.
            if (existingSection == null || existingSection.isEmpty()) {
                store.remove(feature);
            }
        } else {
            section = (Map)store.get(feature);
            if (section == null) {
                section = new ConcurrentHashMap();
            }
            // Put back even when the section already existed; this is the step that stores a newly
            // created section.
            store.put(feature, section);
            Object existing = section.get(key);
            // A map value is merged into an existing entry instead of replacing it
            section.put(key, existing != null && value instanceof Map ? ThemeUtils.mergeMaps(CollectionUtils.asList(new Map[]{(Map)existing, (Map)value})) : value);
        }
    }

    @Override
    public final void toStream(JsonStreamWriter stream) {
        this.keyTracker.writeObject(this.store, stream, true);
    }

    @Override
    public final String toString() {
        return "Metadata(store=" + this.store + ")";
    }
}
