package app.core;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator picked by kind: 9 walks the direct children of a ViewGroup in index order (the
 * ViewGroup children iterator ViewTreeTraverser descends with).
 */
public final class ViewGroupIterator implements Iterator {
    public final Object owner;
    public final int kind;
    /**
     * The next child to return. It counts up from 0 and stays one past the last returned child.
     */
    public int index;

    public ViewGroupIterator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // Only kind 9 exists; any other kind throws on first use.
        switch (this.kind) {
            case 9:
                // The child count is read on every call, so children added during the walk are
                // still visited.
                return this.index < ((ViewGroup) this.owner).getChildCount();
            default:
                throw new IllegalStateException("ViewGroupIterator has no kind " + this.kind);
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 9:
                // Post-increment: index already points past this child, which remove depends on.
                View child = ((ViewGroup) this.owner).getChildAt(this.index++);
                // getChildAt gives null for an index out of range, for example when next is called
                // after the last child.
                if (child == null) {
                    throw new NoSuchElementException();
                }
                return child;
            default:
                throw new IllegalStateException("ViewGroupIterator has no kind " + this.kind);
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 9:
                // Steps back so the child that moves into the removed slot is not skipped.
                ((ViewGroup) this.owner).removeViewAt(--this.index);
                return;
            default:
                throw new IllegalStateException("ViewGroupIterator has no kind " + this.kind);
        }
    }
}
