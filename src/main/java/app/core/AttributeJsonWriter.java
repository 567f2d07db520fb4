/*
 * Serializes a map of span attributes into JSON through android.util.JsonWriter. Each entry
 * becomes {"key": ..., "value": {...}}, and the value object carries one typed field: stringValue,
 * doubleValue, boolValue, intValue or arrayValue. writeAttributes drives the walk, and writeValue
 * dispatches on the runtime type, recursing through writeArray for collections and object arrays.
 * The optional LimitsConfig caps string and array lengths. currentSpan, set by the caller
 * beforehand, supplies the span name for warnings and receives the dropped-key count. Begin and
 * end calls must stay balanced, and close comes once, after the last write.
 */
package app.core;

import android.util.JsonWriter;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AttributeJsonWriter implements Closeable {
    /**
     * Key length cap of 128 characters; writeAttributes drops longer keys.
     */
    public static final int MAX_KEY_LENGTH = 128;
    /**
     * Span named in warnings and charged for dropped keys; while it is null, messages print "null"
     * and no count is kept.
     */
    public SpanData currentSpan;
    public final JsonWriter writer;
    /**
     * When null, no string is truncated and every array element is written.
     */
    public final LimitsConfig limits;

    public AttributeJsonWriter(OutputStreamWriter outputStreamWriter, LimitsConfig limitsConfig) {
        this.writer = new JsonWriter(outputStreamWriter);
        this.limits = limitsConfig;
    }

    /**
     * Only logs; the capping itself happens in the callers, which write at most arrayLengthLimit
     * elements. i is the full length, so with a limit of 10 a 12-element array warns and a
     * 10-element one does not.
     */
    public final void checkArrayLimit(int i, String str) {
        LimitsConfig limitsConfig = this.limits;
        if (limitsConfig != null) {
            int limit = limitsConfig.arrayLengthLimit;
            if (i > limit) {
                Logger logger = Logging.logger;
                StringBuilder sb = StringBuilders.startWith("Span attribute ", str, " in span ");
                SpanData spanData = this.currentSpan;
                logger.warn(sb.append(spanData != null ? spanData.name : null).append(" was truncated as the array exceeds the ").append(limit)
                        .append(" element limit set by attributeArrayLengthLimit.").toString());
            }
        }
    }

    public final void beginArray() throws IOException {
        this.writer.beginArray();
    }

    public final void beginObject() throws IOException {
        this.writer.beginObject();
    }

    @Override
    public final void close() throws IOException {
        this.writer.close();
    }

    public final void endArray() throws IOException {
        this.writer.endArray();
    }

    public final void endObject() throws IOException {
        this.writer.endObject();
    }

    public final void writeString(String str) throws IOException {
        KotlinRuntime.checkParameter(str, "value");
        this.writer.value(str);
    }

    /**
     * Emits "arrayValue": {"values": [...]} inside the value object that writeValue has already
     * opened. Each element goes back through writeValue, so nested collections and mixed element
     * types are written recursively. The loop also stops when the iterator runs out, so a smaller
     * real count just writes fewer elements.
     */
    public final void writeArray(String str, int i, Iterator it) throws IOException {
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name("arrayValue");
        beginObject();
        jsonWriter.name("values");
        beginArray();
        LimitsConfig limitsConfig = this.limits;
        int min = limitsConfig != null ? Math.min(i, limitsConfig.arrayLengthLimit) : i;
        for (int i2 = 0; i2 < min && it.hasNext(); i2++) {
            writeValue(it.next(), str);
        }
        endArray();
        endObject();
        // Warns using the declared size i, not the number of elements actually written.
        checkArrayLimit(i, str);
    }

    /**
     * Writes all attributes as one JSON array; if the writer is inside an object, the caller must
     * already have written the field name. Map keys are cast to String, so any other key type
     * fails with ClassCastException.
     */
    public final void writeAttributes(MigrationContainer migrationContainer) throws IOException {
        KotlinRuntime.checkParameter(migrationContainer, "attributes");
        beginArray();
        for (Map.Entry entry : (Set<Map.Entry>) migrationContainer.map.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // A 128-character key is kept; a 129-character one is skipped with no JSON written for
            // it.
            if (str.length() <= 128) {
                beginObject();
                JsonWriter jsonWriter = this.writer;
                jsonWriter.name("key");
                writeString(str);
                jsonWriter.name("value");
                writeValue(value, str);
                endObject();
            } else {
                Logger logger = Logging.logger;
                StringBuilder sb = StringBuilders.startWith("Span attribute ", str, " in span ");
                SpanData spanData = this.currentSpan;
                logger.warn(sb.append(spanData != null ? spanData.name : null)
                        .append(" was dropped as the key exceeds the 128 character fixed limit.").toString());
                SpanData spanData2 = this.currentSpan;
                if (spanData2 != null) {
                    spanData2.droppedAttributeCount++;
                }
            }
        }
        endArray();
    }

    /**
     * Always wraps the value in its own object. A null or unsupported value takes the last branch,
     * which logs a warning and leaves an empty {}. str is the attribute key; it is used only in
     * warnings and passed down to nested arrays.
     */
    public final void writeValue(Object obj, String str) throws IOException {
        beginObject();
        boolean z = obj instanceof String;
        int index = 0;
        LimitsConfig limitsConfig = this.limits;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            JsonWriter name = jsonWriter.name("stringValue");
            String str2 = (String) obj;
            if (limitsConfig != null) {
                int length = str2.length();
                int limit = limitsConfig.valueLengthLimit;
                // Strings exactly at the limit pass unchanged. Example: with a limit of 5,
                // "abcdefgh" (8 chars) keeps "abcde" and appends "*** 3 CHARS TRUNCATED", so the
                // output can exceed the limit.
                if (length > limit) {
                    int truncated = str2.length() - limit;
                    String substring = str2.substring(0, limit);
                    KotlinRuntime.checkExpression(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    str2 = substring + "*** " + truncated + " CHARS TRUNCATED";
                }
            }
            name.value(str2);
        } else if (obj instanceof Float) {
            // Float widens to double and shares the doubleValue field with Double.
            jsonWriter.name("doubleValue").value(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            jsonWriter.name("doubleValue").value(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            jsonWriter.name("boolValue").value(((Boolean) obj).booleanValue());
        } else if (obj instanceof Long || obj instanceof Integer || obj instanceof Short || obj instanceof Byte) {
            // All four integer types are written as quoted JSON strings; for example, 42L becomes
            // "42".
            jsonWriter.name("intValue").value(obj.toString());
        } else if (obj instanceof Collection) {
            Collection<?> collection = (Collection) obj;
            writeArray(str, collection.size(), collection.iterator());
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            writeArray(str, objArr.length, KotlinRuntime.iterator(objArr));
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            jsonWriter.name("arrayValue");
            beginObject();
            jsonWriter.name("values");
            beginArray();
            int count = limitsConfig != null ? Math.min(iArr.length, limitsConfig.arrayLengthLimit) : iArr.length;
            for (; index < count; index++) {
                beginObject();
                jsonWriter.name("intValue");
                writeString(String.valueOf(iArr[index]));
                endObject();
            }
            endArray();
            endObject();
            checkArrayLimit(iArr.length, str);
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            jsonWriter.name("arrayValue");
            beginObject();
            jsonWriter.name("values");
            beginArray();
            int count = limitsConfig != null ? Math.min(jArr.length, limitsConfig.arrayLengthLimit) : jArr.length;
            for (; index < count; index++) {
                beginObject();
                jsonWriter.name("intValue");
                writeString(String.valueOf(jArr[index]));
                endObject();
            }
            endArray();
            endObject();
            checkArrayLimit(jArr.length, str);
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            jsonWriter.name("arrayValue");
            beginObject();
            jsonWriter.name("values");
            beginArray();
            int count = limitsConfig != null ? Math.min(dArr.length, limitsConfig.arrayLengthLimit) : dArr.length;
            for (; index < count; index++) {
                beginObject();
                jsonWriter.name("doubleValue");
                // Double elements are written as JSON numbers, whereas integer elements go through
                // writeString as strings.
                jsonWriter.value(dArr[index]);
                endObject();
            }
            endArray();
            endObject();
            checkArrayLimit(dArr.length, str);
        } else {
            Logger logger = Logging.logger;
            StringBuilder sb = StringBuilders.startWith("Unexpected value in attribute '", str, "' attribute of span '");
            SpanData spanData = this.currentSpan;
            logger.warn(sb.append(spanData != null ? spanData.name : null).append('\'').toString());
        }
        endObject();
    }
}
