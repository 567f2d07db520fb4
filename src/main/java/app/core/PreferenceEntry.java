package app.core;

/**
 * One row of WorkManager's Preference table: a key and the long stored under it (null for none).
 */
public final class PreferenceEntry {
    public final String key;
    /**
     * Boxed so that a row without a value holds null rather than 0.
     */
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
