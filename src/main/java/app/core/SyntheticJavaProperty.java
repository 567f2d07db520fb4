/*
 * Property reference for a synthetic Java property with no bound receiver, built from class, name
 * and signature. checkReflectionSupport throws when syntheticJava is set or the resolved member is
 * this object, and otherwise repeats the check on the resolved member.
 */
package app.core;

public final class SyntheticJavaProperty
extends PropertyReferenceBase
implements PropertyAccessor,
PropertyMarker {
    public SyntheticJavaProperty(Class clazz, String name, String signature) {
        super(CallableReceivers.NONE, clazz, name, signature, 0);
    }

    @Override
    public final ReflectedMember getKotlinProperty() {
        // getClass is called only for its null check on the factory; this object itself is
        // returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final void checkReflectionSupport() {
        if (syntheticJava) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectedMember reflectedMember = this.resolveReflected();
        if (reflectedMember != this) {
            ((SyntheticJavaProperty)((PropertyMarker)reflectedMember)).checkReflectionSupport();
            return;
        }
        throw new ReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    @Override
    public final Object invokeGetter(Object object) {
        this.checkReflectionSupport();
        throw null;
    }

    @Override
    public final Object get(Object object) {
        throw null;
    }
}
