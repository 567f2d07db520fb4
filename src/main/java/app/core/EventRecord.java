/*
 * Holds one event bound for a transport in public final fields set once by the constructor.
 * Callers read its metadata either by key through get or as a whole through getMetadata.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * An event ready for a transport: its transport, an optional code, the payload, when it happened
 * (wall clock and uptime) and metadata the transport adds.
 */
public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public EventRecord(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    /**
     * A missing key, or one mapped to null, yields an empty string rather than null; a value that
     * is not a String fails the cast with a ClassCastException.
     */
    public final String get(String key) {
        Object value = this.autoMetadata.get(key);
        return value == null ? "" : (String) value;
    }

    /**
     * A read-only view over the same map, so later changes to the backing map still show through
     * it.
     */
    public final Map getMetadata() {
        return Collections.unmodifiableMap(this.autoMetadata);
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload
                + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
