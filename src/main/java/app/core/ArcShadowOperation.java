package app.core;

/**
 * The shadow that follows an arc of the shape; it shares the arc's bounds and angles.
 */
public final class ArcShadowOperation {
    public final PathArcOperation arc;

    public ArcShadowOperation(PathArcOperation arc) {
        // Holds the same arc object, not a copy.
        this.arc = arc;
    }
}
