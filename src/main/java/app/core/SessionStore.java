/*
 * Writes each session payload to its own JSON file under directory, creating the directory when
 * needed; failures are logged, never thrown.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps session payloads that could not be sent yet, one JSON file per session, for a later retry.
 */
public final class SessionStore {
    public final File directory;
    public final StorageInfo logger;

    public SessionStore(File directory, StorageInfo logger) {
        this.directory = directory;
        this.logger = logger;
    }

    public void store(SessionEvent event) {
        // mkdirs runs only when the directory is absent; if that fails, the event is dropped.
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            this.logger.warn("Could not create session directory " + this.directory);
            return;
        }
        // Named by the event id, so a second store of the same id overwrites the first file.
        File file = new File(this.directory, event.id + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(event.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            this.logger.error("Failed to store session payload", e);
        }
    }
}
