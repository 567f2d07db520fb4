package app.core;

/**
 * Extras that start as a copy of others and take more values (MutableCreationExtras).
 */
public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        // Copies the entries, so later sets leave the initial extras as they were.
        this.values.putAll(initial.values);
    }

    public MutableExtras() {
    }

    public final void set(Object key, Object value) {
        this.values.put(key, value);
    }
}
