/*
 * kotlinx.serialization serializer for Unit that encodes it as an empty structure. The descriptor
 * is built lazily on first use through LazyInitializer in PUBLICATION mode, so concurrent first
 * calls may each run the initializer, but all see one published value. deserialize accepts only a
 * structure with no elements and returns Unit.INSTANCE.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class UnitSerializer implements KSerializer {
    public final Object descriptorLazy = LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 15));

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The value must be non-null although it is never read; nothing is written between the
        // start and the end of the structure.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decodeElementIndex = compositeDecoder.decodeElementIndex(getDescriptor());
        // -1 is CompositeDecoder.DECODE_DONE, meaning no elements follow. Any real index means
        // unexpected content, so index 0 throws "Unexpected index 0".
        if (decodeElementIndex == -1) {
            compositeDecoder.endStructure(descriptor);
            return Unit.INSTANCE;
        }
        throw new SerializationException(HashUtils.concatInt("Unexpected index ", decodeElementIndex));
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) this.descriptorLazy).getValue();
    }
}
