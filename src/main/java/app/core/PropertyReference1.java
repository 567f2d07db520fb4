package app.core;

/**
 * Reference to a screen's delegated read-only property (its view binding), handed to the
 * delegate; some screens keep these in CallbackMarker2 arrays.
 */
public final class PropertyReference1 extends kotlin.jvm.internal.PropertyReference1Impl implements CallbackMarker2 {
    public PropertyReference1(Class owner, String name, String signature) {
        // Flags 0: the binding is a real Kotlin property, not a synthetic Java one.
        super(owner, name, signature, 0);
    }
}
