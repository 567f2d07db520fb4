package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Writes any metadata value as JSON. With redaction on, a map entry whose key contains one of
 * keys is written as "[REDACTED]" in place of its value.
 */
public final class ValueStreamer {
    public Set keys = BugsnagHolder.singletonSet("password");

    public final void writeObject(Object value, JsonStreamWriter stream, boolean redactKeys) {
        try {
            if (value == null) {
                stream.writer.nullValue();
            } else if (value instanceof String) {
                stream.value((String) value);
            } else if (value instanceof Number) {
                stream.writer.value((Number) value);
            } else if (value instanceof Boolean) {
                stream.writer.value(((Boolean) value).booleanValue());
            } else if (value instanceof JsonStreamable) {
                stream.writeStreamable((JsonStreamable) value);
            } else if (value instanceof Map) {
                stream.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    // Only text keys are written; others cannot name a JSON member.
                    if (entry.getKey() instanceof String) {
                        String key = (String) entry.getKey();
                        stream.name(key);
                        if (redactKeys && isRedacted(key)) {
                            stream.value("[REDACTED]");
                        } else {
                            writeObject(entry.getValue(), stream, redactKeys);
                        }
                    }
                }
                stream.endObject();
            } else if (value instanceof Collection) {
                stream.beginArray();
                for (Object item : (Collection) value) {
                    writeObject(item, stream, redactKeys);
                }
                stream.endArray();
            } else if (value instanceof Object[]) {
                stream.beginArray();
                for (Object item : (Object[]) value) {
                    writeObject(item, stream, redactKeys);
                }
                stream.endArray();
            } else {
                stream.value("[OBJECT]");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean isRedacted(String key) {
        for (Object redacted : this.keys) {
            if (key.contains((String) redacted)) {
                return true;
            }
        }
        return false;
    }
}
