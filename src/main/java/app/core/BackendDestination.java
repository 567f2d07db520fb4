package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A log backend events are sent to, with the payload encodings it accepts.
 */
public final class BackendDestination {
    // The default log backend ("cct") takes protobuf and JSON payloads.
    public static final BackendDestination defaultInstance = new BackendDestination("cct", new TransportEncoding("proto"), new TransportEncoding("json"));

    public final String name;
    public final Set<TransportEncoding> supportedEncodings;

    public BackendDestination(String name, TransportEncoding... encodings) {
        this.name = name;
        // The encodings are copied into a read-only set, so later changes to the passed array do
        // not reach it.
        this.supportedEncodings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(encodings)));
    }
}
