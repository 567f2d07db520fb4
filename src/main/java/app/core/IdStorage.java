package app.core;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A device id kept in a small JSON file ({"id": "..."}); a new id comes from the supplier the
 * first time one is asked for with creation allowed.
 */
public final class IdStorage {
    private final File file;
    private final Computation idSupplier;
    private final StorageInfo logger;

    public IdStorage(File file, Computation idSupplier, StorageInfo logger) {
        this.file = file;
        this.idSupplier = idSupplier;
        this.logger = logger;
    }

    /**
     * The stored id, or null when there is none and create is false; a failure to read or write
     * the file is logged and gives null.
     */
    public synchronized String getDeviceId(boolean create) {
        try {
            String stored = read();
            // With create false, a missing id comes back as null and nothing is written.
            if (stored != null || !create) {
                return stored;
            }
            // The supplier must return a UUID; any other type throws ClassCastException, which is
            // logged and gives null.
            String id = ((UUID) this.idSupplier.invoke()).toString();
            write(id);
            return id;
        } catch (Exception e) {
            this.logger.warn("Failed to load device ID: " + e);
            return null;
        }
    }

    private String read() throws Exception {
        // An empty file counts as having no id, so it gets a new id when create is true.
        if (!this.file.exists() || this.file.length() == 0) {
            return null;
        }
        try (JsonReader reader = new JsonReader(new InputStreamReader(new FileInputStream(this.file), StandardCharsets.UTF_8))) {
            reader.beginObject();
            while (reader.hasNext()) {
                // Only the first "id" key counts, and other keys are skipped.
                if (reader.nextName().equals("id")) {
                    return reader.nextString();
                }
                reader.skipValue();
            }
            return null;
        }
    }

    private void write(String id) throws Exception {
        File parent = this.file.getParentFile();
        if (parent != null) {
            // If mkdirs fails, opening the file below throws, and getDeviceId logs that.
            parent.mkdirs();
        }
        // FileOutputStream truncates the file, so the old content is gone before the new id is
        // written.
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(this.file), StandardCharsets.UTF_8))) {
            writer.beginObject().name("id").value(id).endObject();
        }
    }
}
