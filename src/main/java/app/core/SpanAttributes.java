package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes a span is sent with, in the order they were first set. */
public final class SpanAttributes {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** A null value removes the attribute, so a span never carries an attribute without value. */
    public void setAttribute(String name, Object value) {
        if (value == null) {
            // Removing the attribute frees its slot; setting it again later puts it last.
            values.remove(name);
        } else {
            // Replacing the value of an existing name keeps its first position.
            values.put(name, value);
        }
    }
}
