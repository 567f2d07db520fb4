/*
 * Encodes a DroppedEventCount through an ObjectEncoderContext, writing its count under protobuf
 * field 1 and its DropReason under field 3, using descriptors built once when the class loads.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ObjectEncoder {

    public static final DroppedEventsEncoder instance;
    public static final FieldDescriptor eventsDroppedCountField;
    public static final FieldDescriptor reasonField;

    static {
        instance = new DroppedEventsEncoder();
        HashMap map = new HashMap();
        // Each descriptor carries its protobuf field number as a ProtoField entry, and the map is
        // wrapped unmodifiable before the descriptor keeps it.
        map.put(ProtoField.class, new ProtobufTag(1));
        eventsDroppedCountField = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(ProtoField.class, new ProtobufTag(3));
        reasonField = new FieldDescriptor("reason", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The casts throw ClassCastException unless the caller passes a DroppedEventCount and an
        // ObjectEncoderContext, in that order.
        DroppedEventCount droppedEvents = (DroppedEventCount)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object2;
        context.add(eventsDroppedCountField, droppedEvents.a);
        DropReason reason = droppedEvents.b;
        context.add(reasonField, reason);
    }
}
