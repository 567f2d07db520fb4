/*
 * Serial descriptor that reuses a DescriptorData's kind and element tables but has its own name
 * and identity tied to a Kotlin class. Element lookups index straight into the original's arrays.
 * Annotations, nullability and inline status are fixed values set here.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.reflect.KClass;

public final class ContextDescriptor implements SerialDescriptor {

    public final KClass kClass;
    public final DescriptorData original;
    public final String serialName;

    public ContextDescriptor(DescriptorData original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // For an original named "Foo" and class Bar this gives "Foo<Bar>".
        serialName = original.serialName + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final int getElementIndex(String name) {
        ParameterChecks.checkNotNullParameter(name, "name");
        return original.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final CoroutineFactory getKind() {
        return original.kind;
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are always empty, whatever the original holds.
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return original.elementsCount;
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor s;

        if (other instanceof ContextDescriptor) {
            s = (ContextDescriptor) other;
        } else {
            s = null;
        }
        if (s == null) {
            return false;
        }

        // Equal only when both the wrapped descriptor and the class match; the serial name that
        // hashCode uses is built from these two.
        return original.equals(s.original) && s.kClass.equals(kClass);
    }

    @Override
    public final String getElementName(int index) {
        // An index outside the original's elementNames array throws
        // ArrayIndexOutOfBoundsException; the other per-element accessors index their own arrays
        // the same way.
        return original.elementNames[index];
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int hashCode() {
        return serialName.hashCode() + (kClass.hashCode() * 31);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return original.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return original.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original.elementOptional[index];
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")";
    }
}
