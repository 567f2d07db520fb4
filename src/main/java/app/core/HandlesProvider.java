package app.core;

import java.util.LinkedHashMap;

/**
 * The view model that keeps an owner's saved-state handles by key, so they outlive a
 * configuration change; SavedStateHandleStore saves each handle's bundle under its key.
 */
public final class HandlesProvider extends androidx.lifecycle.ViewModel {
    /**
     * Insertion order is kept; each key maps to its saved-state handle.
     */
    public final LinkedHashMap handles = new LinkedHashMap();
}
