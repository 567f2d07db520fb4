package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Encodes a dropped-events record as two fields: a count and a reason.
 */
public final class DroppedEventsEncoder implements WT {

    public static final DroppedEventsEncoder instance;
    public static final kw eventsDroppedCountField;
    public static final kw reasonField;

    static {
        // The d7 values 1 and 3 attach distinct field tags to the count and reason fields; the
        // maps are unmodifiable so the shared descriptors cannot be changed.
        instance = new DroppedEventsEncoder();
        HashMap map = new HashMap();
        map.put(J10.class, new d7(1));
        eventsDroppedCountField = new kw("eventsDroppedCount", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(J10.class, new d7(3));
        reasonField = new kw("reason", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        eM droppedEvents = (eM)object;
        XT context = (XT)object2;
        context.d(eventsDroppedCountField, droppedEvents.a);
        dM reason = droppedEvents.b;
        context.a(reasonField, reason);
    }
}
