/*
 * Serializes long[] values through the shared primitive-array base class. Decoding first wraps an
 * array in a LongArrayBuilder with toBuilder, then readElement appends one decoded long at a time.
 * Encoding writes the first n elements in order with writeContent. INSTANCE pairs the serializer
 * with the element serializer for long.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] jArr = (long[]) obj;
        Intrinsics.checkNotNullParameter(jArr, "<this>");
        return jArr.length;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int i, Object obj, boolean z) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long decodeLong = decoder.decodeLongElement(this.descriptor, i);
        // Capacity is checked before the write, so the append cannot run past the end of values.
        BuilderChecks.ensureCapacity(builder);
        long[] jArr = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        jArr[i2] = decodeLong;
    }

    @Override
    public final Object toBuilder(Object obj) {
        // The builder starts with size equal to the array's length, so decoded elements are
        // appended after the existing ones.
        long[] jArr = (long[]) obj;
        Intrinsics.checkNotNullParameter(jArr, "<this>");
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.values = jArr;
        longArrayBuilder.size = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder, Object obj, int i) {
        long[] content = (long[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeLongElement(this.descriptor, i2, content[i2]);
        }
    }
}
