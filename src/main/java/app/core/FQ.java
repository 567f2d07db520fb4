package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a delegated property of ReferrerPreferences, handed to its delegate.
 */
public final class FQ extends PropertyReference1Impl {
    public FQ(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
