@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package app.core

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor tied to the class it was looked up for (a contextual or polymorphic one); the
 * serial name carries the class name.
 */
class ClassBoundDescriptor<T : Any>(
    val original: SerialDescriptor,
    val boundClass: KClass<T>,
) : SerialDescriptor by original {
    /**
     * An original named "Foo" bound to class Bar is named "Foo<Bar>".
     */
    override val serialName: String = "${original.serialName}<${boundClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ClassBoundDescriptor<*> && original == other.original && other.boundClass == boundClass

    /**
     * Both parts of the hash come from the bound class and the composite name.
     */
    override fun hashCode(): Int = boundClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ClassBoundDescriptor(kClass: $boundClass, original: $original)"
}

/**
 * The descriptor of a nullable type: the original one, marked nullable and named with a "?".
 */
class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {
    override val serialName: String = original.serialName + "?"

    /**
     * Always nullable, whatever the original says.
     */
    override val isNullable: Boolean
        get() = true

    /**
     * Equality depends on the wrapped original alone.
     */
    override fun equals(other: Any?): Boolean = other is NullableDescriptor && original == other.original

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}

/**
 * Walks the descriptors of a descriptor's elements in index order.
 */
class IndexIterator(private val descriptor: SerialDescriptor) : Iterator<SerialDescriptor> {
    private var index = 0

    override fun hasNext(): Boolean = index < descriptor.elementsCount

    override fun next(): SerialDescriptor {
        // Past the last element this throws, rather than asking the descriptor for an index it
        // lacks.
        if (!hasNext()) throw NoSuchElementException()
        return descriptor.getElementDescriptor(index++)
    }
}
