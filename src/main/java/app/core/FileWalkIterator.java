package app.core;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a FileWalk with a stack of directory levels: a directory met on one level gets a level
 * of its own, which is walked before the rest of its parent.
 */
public final class FileWalkIterator implements Iterator<File> {
    public final FileWalk walk;
    private final ArrayDeque<WalkState> levels = new ArrayDeque<>();
    private File next;

    public FileWalkIterator(FileWalk walk) {
        this.walk = walk;
        this.levels.push(new DirectoryFileIterator(this, walk.start));
        // Looked up once in advance, so hasNext only reads the field.
        this.next = gotoNext();
    }

    private File gotoNext() {
        WalkState top;
        while ((top = this.levels.peek()) != null) {
            File file = top.step();
            if (file == null) {
                // An exhausted level is dropped, and its parent resumes where it stopped.
                this.levels.pop();
            } else if (file == top.root || !file.isDirectory()) {
                return file;
            } else {
                this.levels.push(new DirectoryFileIterator(this, file));
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public File next() {
        File result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        this.next = gotoNext();
        return result;
    }
}
