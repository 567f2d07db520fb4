/*
 * Serializes double[] values for kotlinx.serialization as a collection of double elements, through
 * one shared instance built on DoubleSerializer. Decoding fills a growable DoubleArrayBuilder:
 * toBuilder seeds it with an existing array, and readElement appends each decoded value at the
 * builder's position. Encoding writes the first given number of elements by index.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder2, int i, Object obj, boolean z) {
        DoubleArrayBuilder bp = (DoubleArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(bp, "builder");
        double dDecodeDoubleElement = decoder2.decodeDoubleElement(this.descriptor, i);
        // Capacity is checked before the write so that buffer[position] is in bounds; position
        // then moves on by one.
        BuilderChecks.ensureCapacity(bp);
        double[] dArr = bp.buffer;
        int i2 = bp.position;
        bp.position = i2 + 1;
        dArr[i2] = dDecodeDoubleElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        DoubleArrayBuilder bp = new DoubleArrayBuilder();
        bp.buffer = dArr;
        // Position starts at the array length, so new elements are appended after the existing
        // ones; for example a length of 3 puts the next element at index 3.
        bp.position = dArr.length;
        bp.ensureCapacity(10);
        return bp;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder2, Object obj, int i) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(dArr, "content");
        // The count i comes from the caller. Indices 0 to i-1 are encoded in order, and an i
        // larger than the array length ends in ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            double d = dArr[i2];
            SerialDescriptor serialDescriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
            encoder2.encodeDoubleElement(serialDescriptor, i2, d);
        }
    }

    public DoubleArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
