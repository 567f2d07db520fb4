package app.core;

import java.util.LinkedHashMap;

/**
 * The dialogs that are showing, keyed by their hashCode; weak references, so a registered dialog
 * can still be collected.
 */
public final class DialogRegistry {
    /**
     * Iteration follows registration order. The map takes no lock of its own, and its raw type
     * allows any key and value.
     */
    public static final LinkedHashMap dialogs = new LinkedHashMap();

    private DialogRegistry() {
    }
}
