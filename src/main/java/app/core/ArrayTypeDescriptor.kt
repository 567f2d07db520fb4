/*
 * Describes a primitive array to kotlinx.serialization as a LIST in which every index maps to the
 * same element descriptor, with its serial name built from the element's.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * The descriptor of a primitive array (kotlinx's PrimitiveArrayDescriptor): a list whose elements
 * all have the primitive's descriptor; elements are named by their index.
 */
class ArrayTypeDescriptor(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    /**
     * For example, an element named kotlin.Int gives kotlin.IntArray.
     */
    override val serialName: String = elementDescriptor.serialName + "Array"
    override val kind: SerialKind = StructureKind.LIST
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Names are indexes as text: "3" gives 3, and a non-numeric name throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean = false

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor

    /**
     * Equality looks only at the element descriptor; hashCode also mixes in serialName, but that
     * is derived from the element, so equal descriptors hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ArrayTypeDescriptor && elementDescriptor == other.elementDescriptor

    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
