/*
 * Serializable base for a callback bound by reflection to a target object. It records the target's
 * class, a name, a signature and whether the class is Kotlin. Subclasses supply resolve. The
 * reflected field is transient, so it is not serialized and is null after deserialization.
 */
package app.core;

import java.io.Serializable;

public abstract class ReflectiveHolder implements Callback, Serializable {
    public transient Callback reflected;
    public final Object target;
    public final Class targetClass;
    public final String name;
    public final String signature;
    public final boolean isKotlin;

    public ReflectiveHolder(Object target, Class targetClass, String name, String signature, boolean isKotlin) {
        this.target = target;
        this.targetClass = targetClass;
        this.name = name;
        this.signature = signature;
        this.isKotlin = isKotlin;
    }

    public abstract Callback resolve();

    public final kotlin.reflect.KDeclarationContainer getMetadata() {
        Class targetClass = this.targetClass;
        kotlin.reflect.KDeclarationContainer metadata;
        if (this.isKotlin) {
            // The result is discarded; the call only dereferences the factory, so a null factory
            // throws here.
            ReflectionFactory.factory.getClass();
            metadata = new ClassTarget(targetClass);
        } else {
            // Classes not flagged as Kotlin get their metadata from ReflectionFactory.forClass
            // rather than being wrapped directly in ClassTarget.
            metadata = ReflectionFactory.forClass(targetClass);
        }
        return metadata;
    }
}
