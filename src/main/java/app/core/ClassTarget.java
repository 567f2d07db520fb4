package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import java.util.Collection;

/**
 * Owner of a top-level Kotlin callable: the file class that holds it. Two targets are equal when
 * they name the same class, which callable-reference equality relies on.
 */
public final class ClassTarget implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassTarget(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    // Listing members needs kotlin-reflect, which the app does not ship.
    @Override
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        // Only the class counts, so two targets made for one class are equal. hashCode follows the
        // same rule.
        return other instanceof ClassTarget && this.jClass.equals(((ClassTarget) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
