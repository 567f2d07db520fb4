package app.core;

/**
 * Helpers for vector path data (PathNode arrays).
 */
public final class PathNodes {
    private PathNodes() {
    }

    /** A deep copy, so the copy's nodes can change without touching the source's; null stays null. */
    public static PathNode[] copy(PathNode[] source) {
        if (source == null) {
            return null;
        }
        PathNode[] copy = new PathNode[source.length];
        for (int i = 0; i < source.length; i++) {
            // Each node gets its own params array; a null element in source throws here.
            copy[i] = new PathNode(source[i]);
        }
        return copy;
    }
}
