package app.core;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Walks a view tree depth first from the children a ViewGroupIterator gives: each view comes
 * before its own descendants, then the walk goes back up to the next sibling.
 */
public final class ViewSequence implements Iterator<View> {
    // The iterators of the parents left to finish, innermost last.
    private final ArrayList<Iterator> stack = new ArrayList<>();
    private Iterator iterator;

    public ViewSequence(ViewGroupIterator children) {
        // The root itself is never returned, only what lies under it.
        this.iterator = children;
    }

    @Override
    public boolean hasNext() {
        // next keeps the current iterator on one with children left while any remain, so checking
        // it alone is enough.
        return this.iterator.hasNext();
    }

    @Override
    public View next() {
        View item = (View) this.iterator.next();
        // Only non-empty groups are entered. An empty group is a leaf, so no finished iterator is
        // pushed.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 0) {
            this.stack.add(this.iterator);
            this.iterator = new ViewGroupIterator(item, 9);
        } else {
            // Climbs past every finished parent. For example, with root [A[a1], B] the walk gives
            // A, a1, B.
            while (!this.iterator.hasNext() && !this.stack.isEmpty()) {
                this.iterator = this.stack.remove(this.stack.size() - 1);
            }
        }
        return item;
    }
}
