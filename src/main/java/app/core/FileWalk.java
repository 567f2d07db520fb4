package app.core;

import java.io.File;
import java.util.Iterator;

/**
 * The files under a start file, top-down: each directory comes before its contents.
 */
public final class FileWalk implements Iterable<File> {
    public final File start;

    public FileWalk(File start) {
        this.start = start;
    }

    @Override
    public Iterator<File> iterator() {
        // Each call starts a fresh walk, so the same walk can be iterated more than once.
        return new FileWalkIterator(this);
    }
}
