package app.core;

/**
 * One entry of a LinkedNodeList: next is the entry after it, following the one a removal hands an
 * iterator standing on it (the entry before it).
 */
public class LinkedNode {
    /**
     * Read by an iterator while it walks forward from an entry that is still in the list.
     */
    public LinkedNode next;
    /**
     * Read by an iterator still standing on this entry after the entry is removed.
     */
    public LinkedNode following;
}
