package app.core;

/**
 * Told when an entry leaves a LinkedNodeList, so an iterator standing on it can step off first.
 */
public abstract class NodeRemovalListener {
    /**
     * node is the entry that is leaving the list.
     */
    public abstract void onNodeRemoved(LinkedNode node);
}
