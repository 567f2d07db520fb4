package app.core;

import okio.Path;

/**
 * Which entries of a jar a resource file system keeps.
 */
public final class ResourceEntryFilter {
    private ResourceEntryFilter() {
    }

    // Class files are code, not resources.
    public static boolean a(Path path) {
        // Lowercased with Locale.ROOT, so FOO.CLASS is dropped too, whatever the device locale.
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
