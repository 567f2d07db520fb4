package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The models of one owner (a screen or an activity) by key (ViewModelStore).
 */
public final class ModelStore {
    public final LinkedHashMap<String, Model> models = new LinkedHashMap<>();

    /** Clears every model, when the owner goes away for good. */
    public final void clear() {
        // Loops over a copy, so a model's clear may change the map meanwhile.
        for (Model model : new ArrayList<>(this.models.values())) {
            model.clear();
        }
        this.models.clear();
    }
}
