/*
 * Serializing asks for the element count, opens a collection of that size under the array
 * descriptor, lets writeContent write the elements and then closes the structure. Deserializing
 * starts from builder(), which is made from the empty array. The builder hooks below cast the
 * builder to BuilderChecks and forward size, finishing and growth to it, so a subclass supplies
 * only empty(), writeContent and its builder.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Iterator;

/**
 * Base of the primitive array serializers (kotlinx's PrimitiveArraySerializer): elements are
 * written and read unboxed through a BuilderChecks builder.
 */
public abstract class PrimitiveArraySerializer extends AbstractCollectionSerializer {
    public final ArrayTypeDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
        // Built once from the element serializer's descriptor, and used by getDescriptor and by
        // both beginCollection and endStructure, which must name the same descriptor.
        this.descriptor = new ArrayTypeDescriptor(primitiveSerializer.getDescriptor());
    }

    /** The zero-length array. */
    public abstract Object empty();

    /**
     * Should write exactly size elements, the count already passed to beginCollection.
     */
    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Iterator collectionIterator(Object collection) {
        // Would box every element; writeContent writes them instead.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object builder() {
        // Every new builder starts from empty(), so builderSize gives 0 until elements are added.
        return toBuilder(empty());
    }

    @Override
    public final int builderSize(Object builder) {
        // A builder that is not a BuilderChecks fails this cast with a ClassCastException, and the
        // same holds for toResult and checkCapacity.
        return ((BuilderChecks) builder).size();
    }

    @Override
    public final Object toResult(Object builder) {
        return ((BuilderChecks) builder).toArray();
    }

    @Override
    public final void checkCapacity(Object builder, int size) {
        ((BuilderChecks) builder).ensureCapacity(size);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder compositeEncoder = encoder.beginCollection(descriptor, size);
        writeContent(compositeEncoder, value, size);
        compositeEncoder.endStructure(descriptor);
    }
}
