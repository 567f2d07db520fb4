package app.core;

import java.util.HashMap;

/**
 * Holds copies of the four maps of the given {@link PreferenceDelegate}.
 */
public final class HandlerRegistry {
    public final HashMap registrations;
    public final HashMap factories;
    public final HashMap handlers;
    public final HashMap interceptors;

    public HandlerRegistry(PreferenceDelegate module) {
        // Each map is copied, so later changes to the module's maps do not show here; all four
        // must be HashMaps or the cast throws.
        registrations = new HashMap(module.registrations);
        factories = new HashMap(module.factories);
        handlers = new HashMap(module.handlers);
        interceptors = new HashMap(module.interceptors);
    }
}
