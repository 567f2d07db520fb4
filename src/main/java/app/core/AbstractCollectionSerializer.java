package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.Iterator;

/**
 * Base of the collection and array serializers (kotlinx's AbstractCollectionSerializer): decoding
 * fills a builder element by element, then turns it into the result.
 */
public abstract class AbstractCollectionSerializer implements KSerializer {

    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);

    /** An empty builder. */
    public abstract Object builder();

    public abstract int builderSize(Object builder);

    public abstract Object toResult(Object builder);

    /** A builder that already holds the given collection's elements. */
    public abstract Object toBuilder(Object collection);

    public abstract void checkCapacity(Object builder, int size);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = builder();
        // Indices are offset by the builder's size before reading, so elements go after any it
        // already holds; a fresh builder gives 0.
        int startIndex = builderSize(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // A format that knows the size up front hands the elements over in order.
        if (compositeDecoder.decodeSequentially()) {
            int size = compositeDecoder.decodeCollectionSize(descriptor);
            // The full size is given before any element is read, so the builder can make room
            // once.
            checkCapacity(builder, size);
            for (int index = 0; index < size; index++) {
                // No index check here, because the indices arrive in order. Example: startIndex 0
                // and size 3 read indices 0, 1 and 2.
                readElement(compositeDecoder, startIndex + index, builder, false);
            }
        } else {
            while (true) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // Here the format picks each index, so readElement is asked to check it.
                readElement(compositeDecoder, startIndex + index, builder, true);
            }
        }
        // The structure is ended after the last element and before the builder is turned into the
        // result.
        compositeDecoder.endStructure(descriptor);
        return toResult(builder);
    }
}
