package app.core;

/**
 * A feature flag as FeatureFlagList writes it: its name and optional variant.
 */
public final class FeatureFlagEntry {
    public final String name;
    /**
     * Stored as passed; nothing here checks it or fills in a default.
     */
    public final String variant;

    public FeatureFlagEntry(String name, String variant) {
        this.name = name;
        this.variant = variant;
    }
}
