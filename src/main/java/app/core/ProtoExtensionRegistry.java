/*
 * Supplies one process-wide extension registry. On first use getGlobalInstance reflectively calls
 * getEmptyRegistry on the class held in ExtensionRegistryLoader.registryClass. It falls back to
 * the static empty instance when that class is null, the call throws, or it returns null.
 */
package app.core;

import java.util.Collections;

public final class ProtoExtensionRegistry {
    static final String EXTENSION_CLASS_NAME = "com.google.crypto.tink.shaded.protobuf.Extension";
    public static volatile ProtoExtensionRegistry globalInstance;
    /**
     * Built in the static initializer and never reassigned; it is the fallback whenever the
     * reflective lookup yields nothing.
     */
    public static final ProtoExtensionRegistry emptyInstance;

    static {
        ProtoExtensionRegistry registry = new ProtoExtensionRegistry();
        Collections.emptyMap();
        emptyInstance = registry;
    }
    
    public static ProtoExtensionRegistry getGlobalInstance() {
        ProtoExtensionRegistry instance = globalInstance;
        // Double-checked locking: the volatile field is read once without a lock, then rechecked
        // under the class lock, so only one thread runs the reflective setup.
        if (instance == null) {
            synchronized (ProtoExtensionRegistry.class) {
                instance = globalInstance;
                if (instance == null) {
                    Class<?> registryClass = ExtensionRegistryLoader.registryClass;
                    instance = null;
                    if (registryClass != null) {
                        // Reflective lookup; any failure falls back to the empty instance below
                        try {
                            instance = (ProtoExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                        }
                    }
                    if (instance == null) {
                        instance = emptyInstance;
                    }
                    // Published once; later callers get it from the unlocked read at the top.
                    globalInstance = instance;
                }
            }
        }
        return instance;
    }
}
