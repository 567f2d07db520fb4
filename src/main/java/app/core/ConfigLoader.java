package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Loads the extension registry the message parsers (LibraryInitializer) start from, once, when
 * the first parser class is initialized. No key message here declares extensions, so the loaded
 * registry (extensions by message class and field number) is the shared empty one.
 */
public final class ConfigLoader {
    private static volatile Map<Object, Object> emptyRegistry;

    private ConfigLoader() {
    }

    public static Map<Object, Object> load() {
        Map<Object, Object> registry = emptyRegistry;
        if (registry == null) {
            synchronized (ConfigLoader.class) {
                registry = emptyRegistry;
                if (registry == null) {
                    registry = Collections.emptyMap();
                    emptyRegistry = registry;
                }
            }
        }
        return registry;
    }
}
