/*
 * Looks up the shaded protobuf ExtensionRegistry class once, when this class loads, and publishes
 * it, or null when it is absent.
 */
package app.core;

public abstract class ExtensionRegistryLoader {
    static final String FULL_REGISTRY_CLASS_NAME = "com.google.crypto.tink.shaded.protobuf.ExtensionRegistry";
    public static final Class registryClass;

    static {
        Class found = null;
        try {
            found = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // the full registry is optional; stays null when absent
        }
        // Assigned once, after the try, so the final field is set on both paths.
        registryClass = found;
    }
}
