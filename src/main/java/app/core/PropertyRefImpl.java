package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a delegated read-only property of a holder object, handed to its delegate.
 */
public final class PropertyRefImpl extends PropertyReference1Impl {
    public PropertyRefImpl(Class owner, String name, String signature) {
        // Flags 0: a plain Kotlin property, not a synthetic Java one.
        super(owner, name, signature, 0);
    }
}
