/*
 * A Triple is written as a three-element structure, with one serializer for each position.
 * serialize writes elements 0, 1 and 2 in order. deserialize reads them straight through when the
 * format decodes sequentially. Otherwise it loops on decodeElementIndex until DECODE_DONE, using a
 * private sentinel to tell an absent element from one that decoded to null.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a kotlin Triple from the serializers of its three parts, written as an object
 * with the elements first, second and third (CallbackDispatcher kind 21 declares them).
 */
class TripleSerializer(
    @JvmField val a: KSerializer<Any?>,
    @JvmField val b: KSerializer<Any?>,
    @JvmField val c: KSerializer<Any?>,
) : KSerializer<Triple<Any?, Any?, Any?>> {

    /**
     * Built once per serializer and used by both directions, so the indices 0 to 2 here and below
     * always match its elements.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.Triple") { CallbackDispatcher(this@TripleSerializer, 21).invoke(this) }

    override fun serialize(encoder: Encoder, value: Triple<Any?, Any?, Any?>) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, a, value.first)
            encodeSerializableElement(descriptor, 1, b, value.second)
            encodeSerializableElement(descriptor, 2, c, value.third)
        }
    }

    override fun deserialize(decoder: Decoder): Triple<Any?, Any?, Any?> = decoder.decodeStructure(descriptor) {
        // In this mode the format promises every element in declared order, so no index loop is
        // needed.
        if (decodeSequentially()) {
            val first = decodeSerializableElement(descriptor, 0, a)
            val second = decodeSerializableElement(descriptor, 1, b)
            val third = decodeSerializableElement(descriptor, 2, c)
            return@decodeStructure Triple(first, second, third)
        }
        // Elements may come in any order; a missing one is an error, as for any required field.
        var first: Any? = MISSING
        var second: Any? = MISSING
        var third: Any? = MISSING
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // A repeated index just overwrites, so the last value read for an element wins.
                0 -> first = decodeSerializableElement(descriptor, 0, a)
                1 -> second = decodeSerializableElement(descriptor, 1, b)
                2 -> third = decodeSerializableElement(descriptor, 2, c)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (first === MISSING) throw SerializationException("Element 'first' is missing")
        if (second === MISSING) throw SerializationException("Element 'second' is missing")
        if (third === MISSING) throw SerializationException("Element 'third' is missing")
        Triple(first, second, third)
    }

    private object MISSING
}
