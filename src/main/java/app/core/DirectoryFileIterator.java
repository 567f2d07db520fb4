/*
 * Walks a single directory one step at a time: the first step returns the root itself, later steps
 * return its direct children in listing order, and null signals the end. Children are listed
 * lazily, on the second step, and index tracks the next child to return.
 */
package app.core;

import java.io.File;

public final class DirectoryFileIterator extends WalkState {
    public final FileWalkIterator owner;
    public boolean rootVisited;
    public File[] children;
    public int index;

    public DirectoryFileIterator(FileWalkIterator owner, File root) {
        super(root);
        this.owner = owner;
    }

    @Override
    public final File step() {
        if (!this.rootVisited) {
            this.owner.walk.getClass();
            this.rootVisited = true;
            return this.root;
        }
        if (this.children != null && this.index >= this.children.length) {
            this.owner.walk.getClass();
            return null;
        }
        if (this.children == null) {
            // listFiles gives null for a non-directory or an I/O error, and the step then ends the
            // walk just as it does for an empty directory.
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.owner.walk.getClass();
            }
            if (this.children == null || this.children.length == 0) {
                this.owner.walk.getClass();
                return null;
            }
        }
        return this.children[this.index++];
    }
}
