/*
 * Abstract FileStore subtype that only passes its backing file up to FileStore.
 */
package app.core;

import java.io.File;

public abstract class FileBackedStore extends FileStore {
    public FileBackedStore(File file) {
        super(file);
    }
}
