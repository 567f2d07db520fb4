/*
 * Walks a LinkedNodeList from head along next links and returns the nodes themselves. While
 * atStart is true, the next call to next() reads the list's head; otherwise it follows
 * current.next.
 */
package app.core;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    public LinkedNode current;
    public final LinkedNodeList list;
    public boolean atStart;

    public LinkedNodeIterator(LinkedNodeList linkedNodeList) {
        this.list = linkedNodeList;
        this.atStart = true;
    }

    /**
     * Keeps iteration going when the current node is removed: current moves to its following node,
     * and if there is none atStart is set again, so the walk restarts from head.
     */
    @Override // app.core.NodeRemovalListener
    public final void onNodeRemoved(LinkedNode linkedNode) {
        LinkedNode linkedNode2 = this.current;
        if (linkedNode == linkedNode2) {
            this.current = linkedNode2.following;
            this.atStart = this.current == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        boolean z = false;
        if (this.atStart) {
            if (this.list.head != null) {
                z = true;
            }
            return z;
        }
        LinkedNode linkedNode = this.current;
        if (!(linkedNode == null || linkedNode.next == null)) {
            z = true;
        }
        return z;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            LinkedNode linkedNode = this.current;
            this.current = linkedNode != null ? linkedNode.next : null;
        }
        return this.current;
    }
}
