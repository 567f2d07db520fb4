package app.core;

/**
 * The first node of a chain: it has no parent.
 */
public class ChainRoot extends ChainNode {
    public ChainRoot() {
        // A null parent makes this node the first of its chain.
        super(null);
    }
}
