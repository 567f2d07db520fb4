package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Shared default maps.
 */
public final class DefaultMaps {
    // Read-only, so one instance is safe to hand out everywhere.
    public static final Map EMPTY = Collections.emptyMap();

    /**
     * Holds statics only; no instance is ever made.
     */
    private DefaultMaps() {
    }
}
