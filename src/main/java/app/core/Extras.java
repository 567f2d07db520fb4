package app.core;

import java.util.LinkedHashMap;

/**
 * Values a model factory gets besides the model class (CreationExtras): the model's key, the
 * application, saved state and the like, by key.
 */
public abstract class Extras {
    /**
     * Keys keep their insertion order.
     */
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public final Object get(Object key) {
        // Null for a key that was never set.
        return this.values.get(key);
    }
}
