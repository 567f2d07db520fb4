/*
 * Serializes byte arrays for kotlinx.serialization as a primitive array. Decoding starts from
 * toBuilder or a fresh ByteArrayBuilder and appends one decoded byte per readElement call, while
 * encoding writes each byte as an indexed element of the array descriptor. collectionSize and
 * empty supply the length and the empty default that the base serializer works with.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    /**
     * Shared instance whose element serializer is the byte serializer.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder2, int i, Object obj, boolean z) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        ViewDragCallback.checkParameterNotNull(byteArrayBuilder, "builder");
        byte w = decoder2.decodeByteElement(this.descriptor, i);
        // Capacity is ensured before the write so that slot b fits in a; b counts the filled slots
        // and then advances by one.
        BuilderChecks.ensureCapacity(byteArrayBuilder);
        int i2 = byteArrayBuilder.b;
        byteArrayBuilder.b = i2 + 1;
        byteArrayBuilder.a[i2] = w;
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        ViewDragCallback.checkParameterNotNull(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        ViewDragCallback.checkParameterNotNull(bArr, "<this>");
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder takes the given array itself as its store, with b set to its full length, so
        // appended elements go after the existing bytes.
        byteArrayBuilder.a = bArr;
        byteArrayBuilder.b = bArr.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder2, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        ViewDragCallback.checkParameterNotNull(encoder2, "encoder");
        ViewDragCallback.checkParameterNotNull(bArr, "content");
        // Only the first i bytes are written, so i must not exceed the array length; each element
        // index equals its array position.
        for (int i2 = 0; i2 < i; i2++) {
            byte b = bArr[i2];
            ArrayTypeDescriptor arrayDescriptor = this.descriptor;
            ViewDragCallback.checkParameterNotNull(arrayDescriptor, "descriptor");
            encoder2.encodeByteElement(arrayDescriptor, i2, b);
        }
    }
}
