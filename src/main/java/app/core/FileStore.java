package app.core;

import java.io.File;

/**
 * A store kept in one file; subclasses say what they read and write there.
 */
public abstract class FileStore {
    /**
     * Fixed at construction, so a subclass cannot point the store at another file.
     */
    public final File file;

    public FileStore(File file) {
        this.file = file;
    }
}
