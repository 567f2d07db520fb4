/*
 * Encodes a TimeRange by writing its start and end milliseconds to an encoder context under two
 * field descriptors, startMs tagged with protobuf field 1 and endMs with field 2. The descriptors
 * are built once in the static block and shared by the singleton INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        HashMap map = CodeUtils.propertyMap(ProtoField.class, new ProtobufTag(1));
        startMsDescriptor = new FieldDescriptor("startMs", CodeUtils.unmodifiableCopy(map));
        HashMap map2 = CodeUtils.propertyMap(ProtoField.class, new ProtobufTag(2));
        endMsDescriptor = new FieldDescriptor("endMs", CodeUtils.unmodifiableCopy(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(startMsDescriptor, timeRange.startMillis);
        objectEncoderContext.add(endMsDescriptor, timeRange.endMillis);
    }
}
