package app.core;

/**
 * Reference to a screen's delegated read-only property (its view binding), handed to the
 * delegate.
 */
public final class BindingPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl implements DelegatedProperty {
    public BindingPropertyReference(Class owner, String name, String signature) {
        // Owner, name and JVM signature must match the property, since reflection looks it up by
        // them.
        super(owner, name, signature, 0);
    }
}
