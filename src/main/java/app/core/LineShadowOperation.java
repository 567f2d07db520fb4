package app.core;

/**
 * The shadow along one edge of the shape, from the point where the edge starts to the line's end.
 */
public final class LineShadowOperation {
    public final PathLineOperation line;
    public final float startX;
    public final float startY;

    public LineShadowOperation(PathLineOperation line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    // Direction of the edge in degrees, measured like Canvas angles (clockwise from +x).
    public float getAngle() {
        // atan2 gives -180 to 180; with y growing downward, an edge from (0,0) to (1,1) gives 45.
        return (float) Math.toDegrees(Math.atan2(line.y - startY, line.x - startX));
    }
}
