package app.core;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

/** The app's copy of okio's FileSystem as FileBackedBody uses it: opens a path of the local disk for reading. */
public class FileSystemHandle {
    public okio.Source source(FilePath path) {
        try {
            return okio.Okio.source(new FileInputStream(path.toString()));
        } catch (FileNotFoundException e) {
            // Unchecked, so callers declare nothing; a missing file fails when it is opened, not
            // when it is read.
            throw new UncheckedIOException(e);
        }
    }
}
