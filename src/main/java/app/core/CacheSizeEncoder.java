/*
 * Writes a StorageMetrics object into an encoder context as two fields, the current and the
 * maximum cache size in bytes. Both field descriptors are built once at class load, and their
 * ProtoField annotations give them protobuf tags 1 and 2, which identify the fields in the encoded
 * form.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        HashMap hashMap = CodeUtils.newHashMap(ProtoField.class, new ProtobufTag(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", CodeUtils.unmodifiableCopy(hashMap));
        HashMap hashMap2 = CodeUtils.newHashMap(ProtoField.class, new ProtobufTag(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", CodeUtils.unmodifiableCopy(hashMap2));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both arguments are cast unchecked, so any other object type fails with
        // ClassCastException.
        StorageMetrics metrics = (StorageMetrics) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        long currentSize = metrics.currentCacheSizeBytes;
        encoderContext.add(currentCacheSizeBytesDescriptor, currentSize);
        encoderContext.add(maxCacheSizeBytesDescriptor, metrics.maxCacheSizeBytes);
    }
}
