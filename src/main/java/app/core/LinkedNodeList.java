package app.core;

/**
 * A list of LinkedNode entries that LinkedNodeIterator walks from head.
 */
public class LinkedNodeList {
    /**
     * Where LinkedNodeIterator starts, so changing it changes what a new walk sees.
     */
    public LinkedNode head;
}
