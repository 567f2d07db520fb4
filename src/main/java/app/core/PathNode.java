package app.core;

/**
 * One command of a vector path's data: its letter (M, L, C, ...) and its numbers.
 */
public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /**
     * Clones params, so changing the copy's numbers leaves the source node alone.
     */
    public PathNode(PathNode other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
