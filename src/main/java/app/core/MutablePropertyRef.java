package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reference to a delegated read-write property, handed to its delegate.
 */
public final class MutablePropertyRef extends MutablePropertyReference1Impl {
    /**
     * name and signature must match the property so reflection finds it.
     */
    public MutablePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
