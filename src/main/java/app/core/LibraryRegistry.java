package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide list of the libraries that announced themselves at run time (name and version),
 * added to the user agent next to the ones found in the component container. instance is made
 * once, lazily, by its first user.
 */
public final class LibraryRegistry {
    /**
     * Volatile, so a registry made by one thread is seen whole by the others.
     */
    public static volatile LibraryRegistry instance;

    public final int kind;
    // Keyed by "name/version": LibraryInfo has no value equality, and a repeat must not add twice.
    private final Map<String, LibraryInfo> versions = new LinkedHashMap<>();

    public LibraryRegistry(int kind) {
        this.kind = kind;
    }

    public void register(String name, String version) {
        // Registering the same name and version again replaces the entry in place and keeps its
        // first position.
        synchronized (versions) {
            versions.put(name + '/' + version, new LibraryInfo(name, version, null));
        }
    }

    /** A copy, so a caller iterating it never sees a later registration. */
    public Set<LibraryInfo> getRegisteredVersions() {
        synchronized (versions) {
            // Copied under the lock, so a concurrent register cannot break the copy's iteration.
            return Collections.unmodifiableSet(new LinkedHashSet<>(versions.values()));
        }
    }
}
