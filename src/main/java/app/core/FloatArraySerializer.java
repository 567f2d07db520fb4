/*
 * Converts float arrays for kotlinx.serialization by filling the hooks that
 * PrimitiveArraySerializer calls. For decoding, toBuilder or a fresh FloatArrayBuilder collects
 * values that readElement appends one at a time. For encoding, writeContent writes a given number
 * of leading elements. The shared INSTANCE uses FloatSerializer for single elements.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object array) {
        float[] values = (float[]) array;
        Checks.checkParameter(values, "<this>");
        return values.length;
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int i, Object builderObject, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) builderObject;
        Checks.checkParameter(builder, "builder");
        // The element index i is used only to decode the value. The value is stored at
        // builder.size, not at i, so elements land in the order they are read.
        float value = decoder.decodeFloatElement(this.descriptor, i);
        // The capacity check comes before writing to buffer, because the builder's array may be
        // full.
        BuilderChecks.ensureCapacity(builder);
        float[] buffer = builder.values;
        int position = builder.size;
        builder.size = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        float[] values = (float[]) array;
        Checks.checkParameter(values, "<this>");
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder takes the passed array itself, not a copy, and starts with size equal to its
        // length. Decoded elements are then appended after the existing ones.
        builder.values = values;
        builder.size = values.length;
        // initial spare capacity of the builder
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // A zero-length array is a fresh object on every call.
        return new float[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder, Object contentObject, int size) {
        float[] content = (float[]) contentObject;
        Checks.checkParameter(encoder, "encoder");
        Checks.checkParameter(content, "content");
        // Only the first size elements are written, each tagged with its index.
        for (int index = 0; index < size; index++) {
            float f = content[index];
            // The descriptor is read and checked again on every element, even though it does not
            // change inside the loop.
            SerialDescriptor descriptor = this.descriptor;
            Checks.checkParameter(descriptor, "descriptor");
            encoder.encodeFloatElement(descriptor, index, f);
        }
    }

    public FloatArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
