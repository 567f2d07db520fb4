/*
 * Loads a cached p-value and its expiry from a JSON file when the object is built; the fields
 * default to 1.0 and 0. A missing file, or a file that can't be read or parsed, keeps both
 * defaults. A missing key keeps the default for that key alone.
 */
package app.core;

import java.io.File;

import org.json.JSONObject;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class PValueCache {
    private static final String P_VALUE_EXPIRY_KEY = "pValueExpiry";
    private static final String P_VALUE_KEY = "pValue";
    public final File file;
    public double pValue;
    public long pValueExpiry;

    public PValueCache(File file) {
        this.file = file;
        this.pValue = 1.0d;
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
            this.pValue = json.optDouble(P_VALUE_KEY, this.pValue);
            this.pValueExpiry = json.optLong(P_VALUE_EXPIRY_KEY, this.pValueExpiry);
        } catch (Exception ignored) {
        }
    }
}
