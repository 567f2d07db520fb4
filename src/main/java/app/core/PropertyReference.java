package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a delegated read-only property, handed to its delegate. Some callers keep these
 * in CallbackMarker2 arrays.
 */
public final class PropertyReference extends PropertyReference1Impl implements CallbackMarker2 {
    public PropertyReference(Class owner, String name, String signature) {
        // Flags 0 marks a plain Kotlin property, not a getter seen as a property.
        super(owner, name, signature, 0);
    }
}
