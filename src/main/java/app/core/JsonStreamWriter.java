/*
 * Wraps one android.util.JsonWriter in chainable calls: each method forwards to it and returns
 * this writer, so a document can write beginObject().name(..).value(..).endObject() as one
 * expression. listValue and writeStreamable hand this same writer to JsonStreamable values, which
 * write their own members through these calls, so nested output goes into one stream. Calls must
 * nest the way JsonWriter requires, with names written only inside objects.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * A JSON writer (Android's JsonWriter) that also writes JsonStreamable values; I/O failures are
 * rethrown unchecked, since the callers write to memory or to a file they own.
 */
public final class JsonStreamWriter {
    public final JsonWriter writer;

    public JsonStreamWriter(Writer out) {
        this.writer = new JsonWriter(out);
    }

    public final JsonStreamWriter beginObject() {
        try {
            this.writer.beginObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public final JsonStreamWriter endObject() {
        try {
            this.writer.endObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public final JsonStreamWriter beginArray() {
        try {
            this.writer.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public final JsonStreamWriter endArray() {
        try {
            this.writer.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public final JsonStreamWriter name(String name) {
        try {
            this.writer.name(name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public final JsonStreamWriter value(String value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Writes a list as an array: streamable items write themselves, others as their text. */
    public final JsonStreamWriter listValue(List items) {
        beginArray();
        for (Object item : items) {
            if (item instanceof JsonStreamable) {
                writeStreamable((JsonStreamable) item);
            } else {
                // Items that are not streamable, null included, go through String.valueOf, so an
                // Integer 3 is written as the string "3" and null as the string "null".
                value(String.valueOf(item));
            }
        }
        return endArray();
    }

    public final void writeStreamable(JsonStreamable streamable) {
        streamable.toStream(this);
    }
}
