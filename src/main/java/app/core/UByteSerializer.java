/*
 * kotlinx.serialization serializer for an unsigned byte value. It is declared as an inline class
 * named kotlin.UByte over the plain Byte serializer, so formats see a single byte. On the way out,
 * the stored data byte is written through the inline encoder, and on the way in, a byte is read
 * through the inline decoder and wrapped unchanged.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    /**
     * One shared descriptor serves getDescriptor and both directions, so encoding and decoding
     * always agree on the shape.
     */
    public static final SerialDescriptor descriptor = IoUtils.inlineDescriptor("kotlin.UByte", kotlinx.serialization.internal.ByteSerializer.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        byte value = decoder.decodeInline(descriptor).decodeByte();
        // The signed byte is wrapped bit for bit: a decoded -1 is stored as data -1, the same bits
        // as unsigned 255.
        return new UByte(value);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        byte b = ((UByte) value).data;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
