package app.core;

import android.util.JsonWriter;

import java.io.Writer;

/**
 * The JSON writer documents write themselves to; it writes straight through to the given writer
 * (android's JsonWriter is final, so it is held rather than extended).
 */
public final class JsonOutput {
    /**
     * Documents write straight to this JsonWriter, in the order they call it.
     */
    public final JsonWriter writer;

    public JsonOutput(Writer out) {
        this.writer = new JsonWriter(out);
    }
}
