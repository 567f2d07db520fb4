package app.core;

import java.util.LinkedHashMap;

/**
 * Callbacks waiting on a rich snackbar update, by key; the update requires it to be empty.
 */
public final class SnackbarRegistry {
    /**
     * Static, so shared by every caller; the keys keep the order in which they were first added.
     */
    public static final LinkedHashMap callbacks = new LinkedHashMap();

    private SnackbarRegistry() {
    }
}
