package app.core;

/**
 * A node of a chain that links each node to its parent; the node without a parent is the
 * chain's ChainRoot.
 */
public class ChainNode {
    /**
     * Null marks the root. The field is not final, so it can be reassigned.
     */
    public ChainNode parent;

    public ChainNode(ChainNode parent) {
        this.parent = parent;
    }
}
